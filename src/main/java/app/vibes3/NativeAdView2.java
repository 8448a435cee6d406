/*
 * Frame layout that shows a native custom-format ad in a full-size MediaView and turns single taps
 * into ad clicks. Every touch goes through onInterceptTouchEvent to a gesture detector, whose
 * AdTapListener reads nativeAd and onAdClicked. Both are assigned from outside; until then a tap
 * only runs the no-op default callback.
 */
package app.vibes3;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import androidx.core.view.GestureDetectorCompat;

import kotlin.jvm.functions.Function0;

import app.util.h_2;

public final class NativeAdView2 extends FrameLayout {
    public final MediaView mediaView;
    public final GestureDetectorCompat gestureDetector;
    public Function0 onAdClicked;
    /**
     * Stays null until a caller assigns it. A tap while it is null skips the ad click but still
     * runs onAdClicked.
     */
    public NativeCustomFormatAd nativeAd;

    public NativeAdView2(Context context) {
        super(context, null, 0);
        this.mediaView = new MediaView(context);
        // Starts as a shared no-op, so the tap listener always has something to invoke.
        this.onAdClicked = NoOpAction.INSTANCE;
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        this.addView(this.mediaView, params);
        // Neither this view nor its children can take focus.
        this.setFocusable(false);
        this.setFocusableInTouchMode(false);
        this.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.gestureDetector = new GestureDetectorCompat(context, new AdTapListener(this));
    }

    public final Function0 getOnAdClicked() {
        return this.onAdClicked;
    }

    public final void setOnAdClicked(Function0 onAdClicked) {
        h_2.i(onAdClicked, "<set-?>");
        this.onAdClicked = onAdClicked;
    }

    // Taps are only observed here; touch events still reach the children.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        h_2.i(ev, "ev");
        this.gestureDetector.onTouchEvent(ev);
        return false;
    }
}
