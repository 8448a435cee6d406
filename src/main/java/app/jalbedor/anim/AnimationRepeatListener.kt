/*
 * Runs a callback each time a repeating animator repeats while its current value equals a given
 * target, and ignores start, end and cancel.
 */
package app.jalbedor.anim

import android.animation.Animator
import android.animation.ValueAnimator
import j0.SwitcherAnimation

class AnimationRepeatListener(
    animator: ValueAnimator,
    targetValue: Int,
    callback: SwitcherAnimation
) : Animator.AnimatorListener {
    private val animator = animator
    private val targetValue = targetValue
    private val callback: () -> Unit = callback

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
        // In REVERSE mode this fires only at repeats that land on the target value.
        if ((animator.animatedValue as Int) == targetValue) {
            callback.invoke()
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
