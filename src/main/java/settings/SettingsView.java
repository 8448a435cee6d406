package settings;

/** The view side of the settings screen. */
public interface SettingsView {
}
