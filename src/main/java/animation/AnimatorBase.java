package animation;

import android.animation.Animator;

import ads.AdContainer;

/**
 * Base of the indicator animations: owns the animator it builds, its duration (350 ms unless set)
 * and the listener that gets each animated value.
 */
public abstract class AnimatorBase {
    public static final long DEFAULT_DURATION = 350;

    public final AdContainer listener;
    public long duration = DEFAULT_DURATION;
    public Animator animator;

    public AnimatorBase(AdContainer listener) {
        this.listener = listener;
        this.animator = createAnimator();
    }

    public abstract Animator createAnimator();

    /** Sets the duration used for the next build and for the current animator. */
    public void applyDuration(long duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void end() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }
}
