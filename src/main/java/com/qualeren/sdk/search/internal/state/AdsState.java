/*
 * Immutable value holding two ad display flags, compared and hashed by both.
 */
package com.qualeren.sdk.search.internal.state;

public final class AdsState {

    public AdsState(boolean showNimbusAds, boolean showAdmobAds) {
        this.showNimbusAds = showNimbusAds;
        this.showAdmobAds = showAdmobAds;
    }

    public final boolean showNimbusAds;
    public final boolean showAdmobAds;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdsState)) return false;
        AdsState adsState = (AdsState) other;
        return showNimbusAds == adsState.showNimbusAds &&
                showAdmobAds == adsState.showAdmobAds;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode values 1231 and 1237; for example, both true gives
        // 1231*31+1231 = 39392, and both false gives 1237*31+1237 = 39584.
        return (showNimbusAds ? 1231 : 1237) * 31 + (showAdmobAds ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String result = "AdsState(showNimbusAds=";
        return result + showNimbusAds + ", showAdmobAds=" + showAdmobAds + ")";
    }
}
