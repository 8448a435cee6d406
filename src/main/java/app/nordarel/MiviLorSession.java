package app.nordarel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The social hub's session state, kept in its private preferences file: the preferences
 * (MiviLorPreferences) that its repository is given.
 */
public final class MiviLorSession extends MiviLorPreferences {
    public static final String FILE_NAME = "social_hub_session";

    public final SharedPreferences preferences;

    public MiviLorSession(Context context) {
        super(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        this.preferences = getSharedPreferences();
    }
}
