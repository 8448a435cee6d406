package support;

/** Stand-in for Firebase Crashlytics' settings provider, handed to crash recording. */
public interface SettingsSource {
}
