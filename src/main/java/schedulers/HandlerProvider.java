package schedulers;

import android.os.Handler;
import android.os.Looper;

/** The graph's main-thread Handler binding: one Handler on the main looper, shared by every caller. */
public final class HandlerProvider {
    private static volatile Handler handler;

    private HandlerProvider() {}

    public static Handler getHandler() {
        Handler h = handler;
        if (h == null) {
            synchronized (HandlerProvider.class) {
                h = handler;
                if (h == null) {
                    h = new Handler(Looper.getMainLooper());
                    handler = h;
                }
            }
        }
        return h;
    }
}
