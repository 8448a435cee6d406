/*
 * Static logging front end. The info, warning, error and debug calls forward to one shared
 * CrashReportingLogger. logException hands its throwable to Logger.logThrowable, which passes it
 * to errorHandler once that callback has been set.
 */
package app.core;

public abstract class AppLog {
    /**
     * Receives every non-null reported throwable. While it is null, reports are dropped without
     * error.
     */
    public static zl.k_2 errorHandler;
    public static final CrashReportingLogger rootTree = new CrashReportingLogger(null);

    public static void logError(String str) {
        rootTree.logError(str);
    }

    public static void logInfo(String str) {
        rootTree.logInfo(str);
    }

    public static void logWarning(String str) {
        rootTree.logWarning(str);
    }

    public static final Logger tag(String str) {
        gg.h_2.i(str, "tag");
        return new Logger(str);
    }

    /**
     * Debug messages go through the root logger's logFatal. Like the other message-only calls,
     * that ends in logThrowable(null), so nothing reaches errorHandler.
     */
    public static void logDebug(String str) {
        rootTree.logFatal(str);
    }

    public static void logException(String str, Throwable th) {
        gg.h_2.i(th, "throwable");
        gg.h_2.i(str, "message");
        Logger.logThrowable(th);
    }
}
