package mq;

import android.util.Log;

import java.util.Arrays;

/** Timber's logging tree (Forest), under the name the code calls; each level goes to android.util.Log. */
public class a_2 {
    private static final String TAG = "Mocha";

    /** Debug. */
    public static void a(Object... args) {
        log(Log.DEBUG, args);
    }

    /** Error. */
    public static void b(Object... args) {
        log(Log.ERROR, args);
    }

    /** Warning. */
    public static void d(Object... args) {
        log(Log.WARN, args);
    }

    /** Info. */
    public static void e(Object... args) {
        log(Log.INFO, args);
    }

    /** Verbose. */
    public static void h(Object... args) {
        log(Log.VERBOSE, args);
    }

    /** Error with a cause. */
    public static void i(Object... args) {
        log(Log.ERROR, args);
    }

    /** Timber's Forest.tag: this tree, for the next call to log (the tag here is always TAG). */
    public a_2 tag(String tag) {
        return this;
    }

    private static void log(int priority, Object[] args) {
        if (!Log.isLoggable(TAG, priority)) {
            return;
        }
        Throwable cause = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                cause = (Throwable) arg;
            }
        }
        String message = args.length == 0 ? "" : Arrays.toString(args);
        if (cause != null) {
            message = message + '\n' + Log.getStackTraceString(cause);
        }
        Log.println(priority, TAG, message);
    }
}
