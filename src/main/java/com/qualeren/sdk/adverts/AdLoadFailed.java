/*
 * Immutable result for a failed ad load that wraps its AdError. Two results are equal when their
 * errors are equal under Objects.equals.
 */
package com.qualeren.sdk.adverts;

import adload.AdError;
import java.util.Objects;

public final class AdLoadFailed implements AdResult {
    public final AdError error;

    public AdLoadFailed(AdError adError) {
        this.error = adError;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdLoadFailed)) {
            return false;
        }
        return Objects.equals(this.error, ((AdLoadFailed) obj).error);
    }

    /**
     * Reads error directly, so hashing needs a non-null error even though equals accepts two null
     * errors.
     */
    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        return "AdLoadFailed(error=" + this.error + ")";
    }
}
