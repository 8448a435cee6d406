/*
 * Logger subclass used as AppLog's shared root logger. Its message-only methods pass a null
 * throwable to logThrowable, which ignores null. Only logException and the static
 * logError(Throwable) can deliver a throwable to AppLog.errorHandler.
 */
package app.core;

public final class CrashReportingLogger extends Logger {
    @Override
    public final void logInfo(String str) {
        gg.h_2.i(str, "message");
        super.logInfo(str);
    }

    @Override
    public final void logWarning(String str) {
        gg.h_2.i(str, "message");
        super.logWarning(str);
    }

    public final void logError(String str) {
        gg.h_2.i(str, "message");
        logThrowable(null);
    }

    /** Reports a throwable to AppLog.errorHandler, as logException does. */
    public static void logError(Throwable th) {
        logThrowable(th);
    }

    public final void logException(String str, Throwable th) {
        gg.h_2.i(str, "message");
        logThrowable(th);
    }

    public final void logFatal(String str) {
        gg.h_2.i(str, "message");
        logThrowable(null);
    }

    public CrashReportingLogger(String str) {
        super(str);
    }
}
