package app.placeholder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences files.
 */
public final class PlaceholderUtils {
    private PlaceholderUtils() {
    }

    /** The private preferences file of that name. */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The default preferences file, named after the package as Android's PreferenceManager names it. */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return getPreferences(context, context.getPackageName() + "_preferences");
    }
}
