package app.tasks;

import android.content.Context;

/** The background loader of the emoji font: it loads the font for the app context it holds. */
public final class AdVideoPlayer {
    public final Context context;

    public AdVideoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }
}
