/*
 * Holds a Context and a Handler for showing toasts, along with a slot for the current Toast. The
 * constructor only stores the context and handler.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class ToastNotifier {
    public final Context context;
    public final Handler handler;
    /**
     * Null until assigned, since the constructor creates no toast.
     */
    public Toast toast;

    public ToastNotifier(Context context, Handler handler) {
        gg.h_2.i(context, "context");
        gg.h_2.i(handler, "handler");
        this.context = context;
        this.handler = handler;
    }
}
