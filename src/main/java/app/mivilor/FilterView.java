/*
 * Pairs one SocialNetwork with a mutable selected flag.
 */
package app.mivilor;

import o3.a_2;

public final class FilterView extends a_2 {

    public final SocialNetwork filter;
    public boolean selected;

    public FilterView(SocialNetwork filter) {
        this.filter = filter;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterView)) return false;
        FilterView that = (FilterView) other;
        // selected is ignored, so views with the same filter are equal whatever their selection,
        // which keeps equals consistent with hashCode.
        return this.filter == that.filter;
    }

    public int hashCode() {
        return filter.hashCode();
    }

    public String toString() {
        return "FilterView(filter=" + filter + ")";
    }
}
