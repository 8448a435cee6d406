/*
 * A RecyclerView holder whose item view is a PlaceholderImageView of a given width, keeping a
 * pulse animator for that view, the styles and the press callback. The constructor null-checks the
 * factory, styles and callback, sets the layout to the given width with wrapped height, and turns
 * on adjustViewBounds so the image keeps its aspect ratio.
 */
package app.vibe;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.KeyboardBackgroundProvider;
import app.ui2.PulseAnimations;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class PlaceholderVibeViewHolder extends RecyclerView.ViewHolder {

    public static final int stability;
    public final PlaceholderImageView imageView;
    public final ValueAnimator vibeAnimator;
    public final int width;
    public final KeyboardBackgroundProvider styles;
    public final Function1 onVibePressed;

    public PlaceholderVibeViewHolder(PlaceholderImageView imageView, PulseAnimations vibeAnimatorFactory, int width, KeyboardBackgroundProvider styles, Function1 onVibePressed) {
        // super runs first and stores imageView as itemView; RecyclerView.ViewHolder rejects a
        // null item view.
        super(imageView);
        Intrinsics.checkNotNullParameter(vibeAnimatorFactory, "vibeAnimatorFactory");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(onVibePressed, "onVibePressed");
        this.imageView = imageView;
        this.width = width;
        this.styles = styles;
        this.onVibePressed = onVibePressed;
        this.vibeAnimator = PulseAnimations.createPulseAnimator(imageView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the image while the
        // width stays at the given value.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, -2));
        imageView.getImage().setAdjustViewBounds(true);
    }

    static {
        stability = 0;
    }
}
