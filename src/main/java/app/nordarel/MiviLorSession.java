package app.nordarel;

import android.content.Context;
import android.content.SharedPreferences;

/** The social hub's session state, kept in its private preferences file. */
public final class MiviLorSession {
    public static final String FILE_NAME = "social_hub_session";

    public final SharedPreferences preferences;

    public MiviLorSession(Context context) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
