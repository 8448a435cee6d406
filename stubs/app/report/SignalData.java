package app.report;

/** Stand-in for Firebase Crashlytics' report of the signal a crashed process got. */
public final class SignalData {
}
