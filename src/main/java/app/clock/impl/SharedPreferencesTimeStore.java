/*
 * Holds the SharedPreferences that CachedKronosClock reads and clears through the public
 * preferences field.
 */
package app.clock.impl;

import android.content.SharedPreferences;

import app.clock.TimeStore;

public final class SharedPreferencesTimeStore implements TimeStore {
    public final SharedPreferences preferences;

    public SharedPreferencesTimeStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
