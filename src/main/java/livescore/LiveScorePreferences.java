/*
 * Holds a SharedPreferences and a HashMap that starts empty; nothing in this class reads or fills
 * either.
 */
package livescore;

import android.content.SharedPreferences;

import java.util.HashMap;

public final class LiveScorePreferences {
    public final SharedPreferences preferences;
    public final HashMap cache;

    public LiveScorePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.cache = new HashMap<>();
    }
}
