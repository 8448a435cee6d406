/*
 * Callback that receives each NimbusBid produced from a successful bid response.
 */
package app.nimbus;

public interface BidListener {
    void onBid(NimbusBid bid);
}
