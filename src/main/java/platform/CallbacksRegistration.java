package platform;

import android.content.Context;

/** Undoes a callbacks registration made on the application context of context. */
public final class CallbacksRegistration {
    public final Context context;
    public final ConfigCallbacks callbacks;

    public CallbacksRegistration(Context context, ConfigCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public void dispose() {
        context.getApplicationContext().unregisterComponentCallbacks(callbacks);
    }
}
