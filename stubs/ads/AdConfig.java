package ads;

/** Stand-in for the Nimbus Open Measurement extension's settings: only the default set exists. */
public final class AdConfig {
    public static final AdConfig DEFAULT = new AdConfig();

    private AdConfig() {
    }
}
