package animation;

import android.animation.ValueAnimator;

import app.mivilor.model.IntPair;

/**
 * Moves one edge of the slide's extent with each animated value: the start edge in the first
 * phase, the end edge in the second (reverse), and hands the extent to the animation's listener.
 */
public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideAnimator animation;
    public final IntPair boundaries;
    public final boolean reverse;

    public SlideUpdateListener(SlideAnimator animation, IntPair boundaries, boolean reverse) {
        this.animation = animation;
        this.boundaries = boundaries;
        this.reverse = reverse;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();
        if (reverse) {
            boundaries.second = value;
        } else {
            boundaries.first = value;
        }
        if (animation.listener != null) {
            animation.listener.onValueUpdated(boundaries);
        }
    }
}
