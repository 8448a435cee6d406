package media;

import android.util.Log;

/** The media player's logger (as ExoPlayer's Log). */
public final class MediaLog {
    private static final String TAG = "MediaLog";

    private MediaLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
