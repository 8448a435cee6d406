package app.prefs;

import android.content.Context;

/** Names of the app's SharedPreferences files. */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    /**
     * The legacy preferences file, named after the package alone; the application copies it once
     * into the default preferences ("&lt;package&gt;_preferences").
     */
    public static String getPreferencesName(Context context) {
        return context.getPackageName();
    }
}
