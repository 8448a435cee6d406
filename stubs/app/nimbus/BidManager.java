package app.nimbus;

import adload.AdError;
import app.ads.BidCallback;

/**
 * Stand-in for the Nimbus SDK's bid manager: hands the outcome of a bid request to its listener,
 * either the parsed bid or an AdError of type 3 (failed bid request) carrying the code (-1
 * transport failure, -2 unparsable response, otherwise the HTTP status) and the cause.
 */
public final class BidManager {

    public static void notifyBid(NimbusBid bid, BidListener listener) {
        listener.onBid(bid);
    }

    public static void notifyError(int code, Exception cause, BidCallback callback) {
        String message = cause != null && cause.getMessage() != null ? cause.getMessage() : "Bid request failed";
        callback.onFailure(new AdError(3, code + ": " + message, cause));
    }
}
