package ads.player;

import app.util.Intrinsics;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import adload.AdError;
import core.BidCallback;
import exposure.ExposureListener;

/**
 * Reports any IMA ad error to the listener as an AdError with code 4, attaching the SDK error.
 */
public final class AdErrorForwarder implements AdErrorEvent.AdErrorListener {
    public final FixtureFragment listener;

    public AdErrorForwarder(ExposureListener exposureListener) {
        this.listener = exposureListener;
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        FixtureFragment fixtureFragment = this.listener;
        Intrinsics.checkParameterNotNull(fixtureFragment, "$listener");
        ((BidCallback) fixtureFragment).onError(new AdError(4, "Error loading VAST video", adErrorEvent.getError()));
    }
}
