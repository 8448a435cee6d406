package defaults;

/** Default values of user options, used until the user sets them. */
public final class Defaults {
    /** Bordered keys are off until the user turns them on (the stored flag also defaults to false). */
    public static final boolean defaultOptionEnabled = false;

    private Defaults() {
    }
}
