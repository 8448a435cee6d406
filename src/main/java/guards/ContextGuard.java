package guards;

import android.content.Context;

/** Checks that a context is present before it is used. */
public final class ContextGuard {
    private ContextGuard() {
    }

    /** Throws NullPointerException for a null context. */
    public static Context check(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return context;
    }
}
