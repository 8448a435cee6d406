package app.report;

/** Stand-in for Firebase Crashlytics' report of the app-exit info of a session event. */
public final class AppExitData {
}
