package ro;

import android.os.Handler;

/** kotlinx.coroutines' Android HandlerContext, under the name the code calls; d is its handler. */
public final class d_2 {
    public final Handler d;

    public d_2(Handler handler) {
        this.d = handler;
    }
}
