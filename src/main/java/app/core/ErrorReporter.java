package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports a problem the app can carry on from (for example an analytics value of a type that
 * cannot be sent) to crash reporting as a non-fatal error.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public void report(String message) {
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(message));
    }
}
