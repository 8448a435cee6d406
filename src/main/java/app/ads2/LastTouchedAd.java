/*
 * Pairs a native ad with its list index, written by AdLoaderTask variant 0 and read by
 * AdAnalyticsTask variant 0 when it reports a tap.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

import app.util.Intrinsics;

public final class LastTouchedAd {
    public final int index;
    public final NativeAd ad;
    
    public LastTouchedAd(int index, NativeAd ad) {
        // A null ad is rejected here, so hashCode can call ad.hashCode without a null check.
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.index = index;
        this.ad = ad;
    }
    
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastTouchedAd)) {
            return false;
        }
        LastTouchedAd that = (LastTouchedAd) other;
        int otherIndex = that.index;
        if (index != otherIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(ad, that.ad)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // For example, index 2 contributes 62, to which the ad's hash is added.
        int result = index * 31;
        return ad.hashCode() + result;
    }
    
    @java.lang.Override
    public final java.lang.String toString() {
        return "LastTouchedAd(index=" + index + ", ad=" + ad + ")";
    }
}
