package adformat;

/**
 * Stand-in for the Nimbus SDK's ad format sizes (com.adsbynimbus.openrtb.request.Format): the
 * width and height in dp a banner request asks for.
 */
public enum AdSize {
    /** The medium rectangle ("letterbox"), the size used when a banner names no other. */
    DEFAULT(300, 250),
    BANNER(320, 50),
    INTERSTITIAL_PORT(320, 480);

    public final int width;
    public final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
