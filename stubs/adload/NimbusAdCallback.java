package adload;

import adrender.AdPlayerView;
import app.nimbus.NimbusBid;

/**
 * Stand-in for the Nimbus SDK's ad manager listener (NimbusAdManager.Listener): told of the won
 * bid, of the controller that shows it, or of the error that stopped the request or rendering.
 */
public interface NimbusAdCallback {
    void onResponse(NimbusBid nimbusResponse);

    void onViewCreated(AdPlayerView adPlayerView);

    void onError(AdError adError);
}
