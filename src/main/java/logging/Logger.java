package logging;

import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

import app.util.Intrinsics;

public final class Logger {
    public final String tag;
    public final Function1 predicate;

    public Logger(String tag, Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.tag = tag;
        this.predicate = (Function1)predicate;
    }

    /** The ad SDK's static log: writes message at the given android.util.Log priority under the tag "Ads". */
    public static void log(int level, String message) {
        Log.println(level, "Ads", message);
    }

    public final void log(int level, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The predicate must return a non-null Boolean, or unboxing throws. The tag is only read
        // once this passes, so it must be non-null by then.
        if ((Boolean)this.predicate.invoke(level)) {
            String tag = this.tag;
            // Older Android versions reject log tags longer than 23 characters
            if (tag.length() >= 23 && Build.VERSION.SDK_INT < 24) {
                // Keeps the first 23 characters, e.g. a 30-character tag loses its last 7.
                tag = tag.substring(0, 23);
                Intrinsics.checkNotNullExpressionValue(tag, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }

            Log.println(level, tag, message);

            if (throwable != null) {
                // The stack trace is logged as a second entry with the same level and tag.
                Log.println(level, tag, Log.getStackTraceString(throwable));
            }

        }
    }

    /** Writes its arguments, joined by spaces, as one debug line under the tag "Mocha". */
    public static void debug(Object... args) {
        Log.d("Mocha", join(args));
    }

    /** Writes its arguments, joined by spaces, as one error line under the tag "Mocha". */
    public static void error(Object... args) {
        Log.e("Mocha", join(args));
    }

    /** Writes its arguments, joined by spaces, as one info line under the tag "Mocha". */
    public static void info(Object... args) {
        Log.i("Mocha", join(args));
    }

    /** Writes its arguments, joined by spaces, as one warning line under the tag "Mocha". */
    public static void warn(Object... args) {
        Log.w("Mocha", join(args));
    }

    private static String join(Object[] args) {
        StringBuilder line = new StringBuilder();
        for (Object arg : args) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(arg);
        }
        return line.toString();
    }

    /**
     * A trace point: logs the calling method at debug level when the "MochaSdk" tag is loggable at
     * that level (adb shell setprop log.tag.MochaSdk DEBUG), and does nothing otherwise.
     */
    public static void debug() {
        if (!Log.isLoggable("MochaSdk", Log.DEBUG)) {
            return;
        }
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String caller = stack.length > 1 ? stack[1].getClassName() + "." + stack[1].getMethodName() : "?";
        Log.d("MochaSdk", caller);
    }

    /**
     * A Timber-style call whose message the build stripped: with no arguments it is the trace point
     * of debug(), otherwise the arguments are written as one debug line.
     */
    public static void log(Object... args) {
        if (args.length == 0) {
            debug();
        } else {
            debug(args);
        }
    }
}
