/*
 * Immutable result for a successful ad load that wraps the winning NimbusBid. Two results are
 * equal when their bids are equal under Objects.equals.
 */
package com.qualeren.sdk.adverts;

import app.nimbus.NimbusBid;
import java.util.Objects;

public final class AdLoaded implements AdResult {
    public final NimbusBid response;

    public AdLoaded(NimbusBid nimbusBid) {
        this.response = nimbusBid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdLoaded)) {
            return false;
        }
        return Objects.equals(this.response, ((AdLoaded) obj).response);
    }

    public int hashCode() {
        // Reads response directly, so hashing needs a non-null bid even though equals accepts two
        // null bids.
        return this.response.hashCode();
    }

    public String toString() {
        return "AdLoaded(response=" + this.response + ")";
    }
}
