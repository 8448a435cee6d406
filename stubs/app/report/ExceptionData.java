package app.report;

/** Stand-in for Firebase Crashlytics' report of an exception of a session event. */
public final class ExceptionData {
}
