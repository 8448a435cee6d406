package pd;

/** Stand-in for Firebase Crashlytics' settings, as fetched for the app. */
public final class a_2 {
}
