package common;

import android.content.Context;

/**
 * The application Context for the ad renderers, which have no Context of their own to register
 * memory callbacks or find their cache with. The application sets it when it starts.
 */
public final class ContextHolder {
    private static volatile Context context;

    private ContextHolder() {
    }

    /** Keeps the application context of the given one. */
    public static void setContext(Context value) {
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    /** The application context; throws if the application has not set it yet. */
    public static Context getContext() {
        Context current = context;
        if (current == null) {
            throw new IllegalStateException("The application context has not been set");
        }
        return current;
    }
}
