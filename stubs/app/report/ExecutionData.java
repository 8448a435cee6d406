package app.report;

import java.util.List;

/**
 * Stand-in for Firebase Crashlytics' report of a session event's execution: its threads, the
 * exception, the app-exit info, the signal and the loaded binaries.
 */
public final class ExecutionData {
    public final List threads;
    public final ExceptionData exception;
    public final AppExitData appExitInfo;
    public final SignalData signal;
    public final List binaries;

    public ExecutionData(List threads, ExceptionData exception, AppExitData appExitInfo, SignalData signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
