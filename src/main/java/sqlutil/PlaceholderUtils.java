package sqlutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Static helpers: SQL "?" placeholder lists, and the app's SharedPreferences files. */
public final class PlaceholderUtils {
    private PlaceholderUtils() {
    }

    /** Appends count placeholders separated by commas ("?,?,?") to builder. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /** The private preferences file of that name. */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The private preferences file of that name. */
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }

    /** The private preferences file of that name. */
    public static SharedPreferences sharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }

    /** The app's default preferences file. */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The app's default preferences file. */
    public static SharedPreferences getPreferences(Context context) {
        return getDefaultPreferences(context);
    }
}
