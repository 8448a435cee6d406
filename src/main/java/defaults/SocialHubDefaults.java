package defaults;

/** Default settings of the social hub (MiviLor) screens; DEFAULT is the shared instance. */
public final class SocialHubDefaults {
    public static final SocialHubDefaults DEFAULT = new SocialHubDefaults();

    private SocialHubDefaults() {
    }
}
