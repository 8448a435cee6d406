package app.jalbedor.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Holds a repeating hint animator still for holdMillis at each turn: on every repeat the animator
 * is paused and resumed after the delay, unless the hint animator was cancelled in between.
 */
class FixturePresenter(
    private val owner: BaseHintAnimator,
    private val holdMillis: Long,
) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) {
        animation.pause()
        owner.handler.postDelayed({
            if (animation.isStarted && owner.animators.contains(animation)) {
                animation.resume()
            }
        }, holdMillis)
    }
}
