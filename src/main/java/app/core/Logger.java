/*
 * Base logger. logThrowable forwards a non-null throwable to AppLog.errorHandler when that is set,
 * and does nothing for null. Its info and warning methods pass null, so they report nothing.
 */
package app.core;

import ba.h0_2;

import java.util.List;
import java.util.regex.Pattern;

public class Logger {

    /**
     * Names of Logger, AppLog and CrashReportingLogger, rebuilt for each instance.
     */
    public final List ignoredClassNames;

    static {
        Pattern.compile("(\\$\\d+)+$");
    }

    public Logger(String str) {
        this.ignoredClassNames = h0_2.F0(new String[]{Logger.class.getName(), AppLog.class.getName(), CrashReportingLogger.class.getName()});
    }

    /**
     * Static, so AppLog.logException and CrashReportingLogger can report without a logger
     * instance.
     */
    public static void logThrowable(Throwable th) {
        if (th != null) {
            zl.k_2 actionCallback = AppLog.errorHandler;
            if (actionCallback != null) {
                actionCallback.invoke(th);
            }
        }
    }

    public void logInfo(String str) {
        gg.h_2.i(str, "message");
        logThrowable(null);
    }

    public void logWarning(String str) {
        gg.h_2.i(str, "message");
        logThrowable(null);
    }
}
