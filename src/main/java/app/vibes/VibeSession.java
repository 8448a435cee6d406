package app.vibes;

import android.content.Context;
import android.content.SharedPreferences;

/** The vibes panel's session state, kept in its private preferences file. */
public final class VibeSession {
    public static final String FILE_NAME = "vibes_session";

    public final SharedPreferences preferences;

    public VibeSession(Context context) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
