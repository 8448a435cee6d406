package exposure;

import app.ads.BidCallback;

/**
 * Told how rendering an ad ends (the ad renderer's listener): onAdLoaded with the controller of
 * the shown ad, or, through BidCallback, onFailure with the AdError that stopped it.
 */
public interface ExposureListener extends BidCallback {
    /** The ad is shown; controller drives it (for video, the IMA-backed controller). */
    void onAdLoaded(Object controller);
}
