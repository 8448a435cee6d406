/*
 * Builds a two-phase slide animation around a centre point and radius, and lets callers move it to
 * a fraction of its length. setState stores the geometry, derives a horizontal range and a bounds
 * rectangle, and chains two integer animators in one AnimatorSet that replaces the inherited
 * animator field. Both animators report through SlideUpdateListener with the same shared range
 * object. setProgress then seeks those children in order, so it only has an effect once setState
 * has built them.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import ads.AdContainer;

import geometry.Bounds;

import app.mivilor.model.IntPair;

public class SlideAnimator extends AnimatorBase {

    /**
     * Horizontal span from centerX minus radius to centerX plus radius. setState rewrites it in
     * place, and both phase listeners share it by reference.
     */
    public final IntPair range = new IntPair();
    public int centerX;
    public int centerY;
    public int radius;
    public boolean reverse;

    public SlideAnimator(AdContainer root) {
        super(root);
    }

    @Override
    public final Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    public final Bounds computeBounds(boolean isVertical) {
        int rightBoundary;
        int leftBoundary;
        int bottomBoundary;
        int topBoundary;
        // With isVertical true the signs flip, so left and top end up greater than right and
        // bottom. For example, centre (100, 50) with radius 20 gives left 120, top 70, right 80,
        // bottom 30, versus 80, 30, 120, 70 otherwise.
        if (isVertical) {
            leftBoundary = centerX + radius;
            topBoundary = centerY + radius;
            rightBoundary = centerX - radius;
            bottomBoundary = centerY - radius;
        } else {
            leftBoundary = centerX - radius;
            topBoundary = centerY - radius;
            rightBoundary = centerX + radius;
            bottomBoundary = centerY + radius;
        }
        Bounds bounds = new Bounds(0);
        bounds.owner = this;
        bounds.left = leftBoundary;
        bounds.top = topBoundary;
        bounds.right = rightBoundary;
        bounds.bottom = bottomBoundary;
        return bounds;
    }

    /**
     * Each phase animator gets its own accelerate-decelerate interpolator and a listener built
     * from this animator, the shared range and the phase's reverse flag. setState passes false for
     * the first phase and true for the second.
     */
    public final ValueAnimator createValueAnimator(int start, int end, long duration, boolean reverse, IntPair boundaries) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new SlideUpdateListener(this, boundaries, reverse));
        return valueAnimator;
    }

    public SlideAnimator setDuration(long duration) {
        applyDuration(duration);
        return this;
    }

    public AnimatorBase scale(float scale) {
        return setProgress(scale);
    }

    public SlideAnimator setProgress(float progress) {
        Animator animator = this.animator;
        if (animator == null) {
            return this;
        }
        // Play time is handed out to the children in sequence. With duration 400 split into two
        // 200 ms phases, progress 0.75 gives 300, so the first phase is set to 200 and the second
        // to 100.
        long totalDuration = (long) (progress * duration);
        for (Animator childAnimator : ((AnimatorSet) animator).getChildAnimations()) {
            ValueAnimator valueAnimator = (ValueAnimator) childAnimator;
            long currentDuration = valueAnimator.getDuration();
            long playTime = totalDuration > currentDuration ? currentDuration : totalDuration;
            valueAnimator.setCurrentPlayTime(playTime);
            totalDuration -= playTime;
        }
        return this;
    }

    public SlideAnimator setState(int x, int y, int radius, boolean reverse) {
        // Rebuilds only when one of the four values changes; a repeat call with the same values
        // keeps the current animator and its play position.
        if (this.centerX != x || this.centerY != y || this.radius != radius || this.reverse != reverse) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animator = animatorSet;
            this.centerX = x;
            this.centerY = y;
            this.radius = radius;
            this.reverse = reverse;
            IntPair intPair = range;
            intPair.first  = x - radius;
            intPair.second = x + radius;

            Bounds beginningBounds = computeBounds(reverse);

            // Integer division, so an odd duration such as 301 gives two 150 ms phases.
            long phaseDuration = duration / 2;
            ValueAnimator firstPhaseAnimator = createValueAnimator(beginningBounds.left, beginningBounds.top, phaseDuration, false, intPair);
            ValueAnimator secondPhaseAnimator = createValueAnimator(beginningBounds.right, beginningBounds.bottom, phaseDuration, true, intPair);

            AnimatorSet sequentialAnimator = (AnimatorSet) animator;
            sequentialAnimator.playSequentially(firstPhaseAnimator, secondPhaseAnimator);
        }
        return this;
    }
}
