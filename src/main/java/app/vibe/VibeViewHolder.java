/*
 * A RecyclerView holder for a NativeAdView2 row that sets the view to a given width with wrapped
 * height and keeps a pulse animator for the view plus the press callback.
 */
package app.vibe;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.PulseAnimations;
import app.vibes3.NativeAdView2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class VibeViewHolder extends RecyclerView.ViewHolder {

    public final NativeAdView2 view;
    public final ValueAnimator vibeAnimator;
    public final int width;
    public final Function1 onVibePressed;

    public VibeViewHolder(NativeAdView2 view, PulseAnimations vibeAnimatorFactory, int width, Function1 onVibePressed) {
        super(view);
        // Only the factory and callback are checked here; the view goes to super first, which
        // rejects null.
        Intrinsics.checkNotNullParameter(vibeAnimatorFactory, "vibeAnimatorFactory");
        Intrinsics.checkNotNullParameter(onVibePressed, "onVibePressed");
        this.view = view;
        this.width = width;
        this.onVibePressed = onVibePressed;
        this.vibeAnimator = PulseAnimations.createPulseAnimator(view);
        // Unlike the placeholder holder, no styles are kept and adjustViewBounds is not set.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
