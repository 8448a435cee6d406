/*
 * Handles single taps for NativeAdView2. When an ad is loaded it reports a click on the
 * "_videoMediaView" asset, and it runs the view's click callback on every tap.
 */
package app.vibes3;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import app.util.h_2;

public final class AdTapListener extends GestureDetector.SimpleOnGestureListener {
    public final NativeAdView2 adView;

    public AdTapListener(NativeAdView2 adView) {
        this.adView = adView;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        h_2.i(e, "e");
        NativeCustomFormatAd nativeAd = this.adView.nativeAd;
        if (nativeAd != null) {
            nativeAd.performClick("_videoMediaView");
        }

        this.adView.getOnAdClicked().invoke();
        // NativeAdView2 ignores the detector's result, so returning false changes nothing there.
        return false;
    }
}
