package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

/** The private preferences file analytics state is kept in. */
public final class AnalyticsPreferences {
    public static final String FILE_NAME = "analytics_preferences";

    public final SharedPreferences preferences;

    /** The context the file was opened with. */
    public final Context context;

    public AnalyticsPreferences(Context context) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.context = context;
    }
}
