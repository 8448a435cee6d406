/*
 * Adapts a parsed Bid to the AdResponse interface, reading markup, size, creative, position, type
 * and flag values straight from the wrapped bid on each call. Impression and click tracker lists
 * sit in the bid's ext map as string arrays and are read again each time getTrackers asks for
 * them. Verifications are not taken from the bid; NimbusCallback sets them from the request after
 * construction.
 */
package app.nimbus;

import core.AdResponse;

import java.util.Collection;
import java.util.Map;

import ol.p_2;

import response.Bid;

import verification.Verification;

public final class NimbusBid implements AdResponse {
    public final Bid bid;
    public final String id;
    /** The bid itself, under the name the ad event handlers read. */
    public final Bid ad;
    /**
     * Transient, so Java serialization drops it; it stays null until a caller assigns it.
     */
    public transient Verification[] verifications;

    public NimbusBid(Bid bid) {
        this.bid = bid;
        this.id = bid.id;
        this.ad = bid;
        // The bid's ext map must be non-null, since containsKey is called on it directly.
        Map ext = bid.ext;
        // The tracker entries are read here so that a wrongly typed entry fails at once
        Bid bid2 = ext.containsKey("impression_trackers") ? bid : null;
        if (bid2 != null) {
            String[] strArr = (String[]) bid2.ext.get("impression_trackers");
        }
        Bid bid3 = ext.containsKey("click_trackers") ? bid : null;
        if (bid3 != null) {
            String[] strArr = (String[]) bid3.ext.get("click_trackers");
        }
    }

    @Override
    public final String getMarkup() {
        return this.bid.markup;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Collection getTrackers(int event) {
        // Event 0 throws a NullPointerException; otherwise the event is shifted down by one, so
        // event 2 selects impression trackers, event 3 selects click trackers, and any other value
        // returns null.
        if (event == 0) {
            throw null;
        }
        int i = event - 1;
        if (i == 1) {
            String[] strArr2 = (String[]) this.bid.ext.get("impression_trackers");
            // A missing key yields null rather than an empty collection.
            return strArr2 != null ? p_2.w1(strArr2) : null;
        }
        if (i != 2) {
            return null;
        }
        String[] strArr3 = (String[]) this.bid.ext.get("click_trackers");
        return strArr3 != null ? p_2.w1(strArr3) : null;
    }

    @Override
    public final int getWidth() {
        return this.bid.width;
    }

    @Override
    public final Verification[] getVerifications() {
        return this.verifications;
    }

    @Override
    public final String getCreativeId() {
        return this.bid.creativeId;
    }

    @Override
    public final int getHeight() {
        return this.bid.height;
    }

    @Override
    public final boolean hasVideo() {
        return this.bid.video > 0;
    }

    @Override
    public final boolean hasMeasurement() {
        return this.bid.measurement > 0;
    }

    @Override
    public final String position() {
        return this.bid.position;
    }

    @Override
    public final String type() {
        return this.bid.type;
    }
}
