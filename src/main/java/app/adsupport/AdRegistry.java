package app.adsupport;

/** The ads bridge's registry; marker is the tag of its log lines. */
public final class AdRegistry {
    public static final int marker = 0;

    private AdRegistry() {
    }
}
