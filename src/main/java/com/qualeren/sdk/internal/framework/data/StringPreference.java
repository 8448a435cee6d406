/*
 * Binds one SharedPreferences key to string reads and writes: getValue returns null when the key
 * is absent, and setValue commits through apply, which writes to disk asynchronously.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

public final class StringPreference {

    public final SharedPreferences preferences;
    public final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final String getValue() { return preferences.getString(key, null); }

    public final void setValue(String value) { preferences.edit().putString(key, value).apply(); }

}
