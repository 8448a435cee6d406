package pb;

import android.os.Handler;

/**
 * The media player's wrapper of an Android Handler (its system HandlerWrapper), under the name the
 * code calls: handler runs the player's messages on its looper.
 */
public final class a0_2 {
    public final Handler handler;

    public a0_2(Handler handler) {
        this.handler = handler;
    }
}
