/*
 * Immutable set of three integer heights: baseline, browser address bar and bottom container.
 * Equality and hashing are by value, so two sets with equal heights are interchangeable.
 */
package com.qualeren.sdk.search.internal;

public final class SearchLayoutValues {
    public final int baselineHeight;
    public final int browserAddressBarHeight;
    public final int bottomContainerHeight;

    public SearchLayoutValues(int i, int i2, int i3) {
        this.baselineHeight = i;
        this.browserAddressBarHeight = i2;
        this.bottomContainerHeight = i3;
    }

    public final String toString() {
        // Output reads like Values(baselineHeight=100, browserAddressBarHeight=40,
        // bottomContainerHeight=0).
        StringBuilder sb = new StringBuilder("Values(baselineHeight=");
        sb.append(this.baselineHeight);
        sb.append(", browserAddressBarHeight=");
        sb.append(this.browserAddressBarHeight);
        sb.append(", bottomContainerHeight=");
        return i1.a_2.m(sb, this.bottomContainerHeight, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchLayoutValues)) {
            return false;
        }
        SearchLayoutValues searchLayoutValues = (SearchLayoutValues) obj;
        if (this.baselineHeight != searchLayoutValues.baselineHeight) {
            return false;
        }
        if (this.browserAddressBarHeight != searchLayoutValues.browserAddressBarHeight) {
            return false;
        }
        // All three heights must match; the order of the comparisons does not affect the result.
        return this.bottomContainerHeight == searchLayoutValues.bottomContainerHeight;
    }

    public final int hashCode() {
        // A 31-multiplier fold. For heights 100, 40 and 0 it gives ((100*31)+40)*31+0 = 97340.
        return (((this.baselineHeight * 31) + this.browserAddressBarHeight) * 31) + this.bottomContainerHeight;
    }
}
