package app.workdb;

/** Stand-in for Firebase Crashlytics' SettingsProvider, handed to CrashlyticsCore's initialisation. */
public final class ChatListViewModel {
}
