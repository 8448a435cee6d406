package app.ads;

import adload.AdError;

/**
 * The failure side of a bid listener: a bid request that failed reaches it as an AdError (its
 * code says what failed). Successful bids go to app.nimbus.BidListener.onBid.
 */
public interface BidCallback {
    void onFailure(AdError error);
}
