package ads.overlay;

/**
 * The status a banner view publishes to the overlay: INIT while it can be shown, FAILED once its
 * ad failed to load, so the overlay picks another banner.
 */
public enum AdStatus {
    INIT,
    FAILED
}
