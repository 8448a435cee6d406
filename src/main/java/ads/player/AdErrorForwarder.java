/*
 * Forwards an IMA ad error to the ExposureListener, cast to BidCallback, as an AdError with code
 * 4, a fixed message and the SDK's error.
 */
package ads.player;

import app.util.Intrinsics;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import adload.AdError;
import app.ads.BidCallback;
import exposure.ExposureListener;

public final class AdErrorForwarder implements AdErrorEvent.AdErrorListener {
    public final ExposureListener listener;

    public AdErrorForwarder(ExposureListener exposureListener) {
        this.listener = exposureListener;
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        ExposureListener fixtureFragment = this.listener;
        // The listener must also implement BidCallback, or the cast below throws.
        Intrinsics.checkParameterNotNull(fixtureFragment, "$listener");
        ((BidCallback) fixtureFragment).onFailure(new AdError(4, "Error loading VAST video", adErrorEvent.getError()));
    }
}
