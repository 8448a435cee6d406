package sdk;

/** The logging SDK's build flags: its own logcat output is off in release builds. */
public final class BuildConfig {
    public static final Boolean LOGCAT_ENABLED = Boolean.FALSE;

    private BuildConfig() {
    }
}
