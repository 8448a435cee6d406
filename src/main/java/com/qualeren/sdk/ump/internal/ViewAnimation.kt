package com.qualeren.sdk.ump.internal

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import app.jalbedor.anim.SelectionAction

/**
 * An animation started on one view of a chat row and registered with the row's animator holder,
 * so recycling or rebinding the row stops it. Kind 4 is the loading pulse: the view's alpha goes
 * from 1 to 0.4 and back every 600 ms until cancelled.
 */
class ViewAnimation(
    private val animators: SelectionAction,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            4 -> {
                val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f)
                animator.duration = 600L
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.REVERSE
                animator.start()
                animators.animators.add(animator)
            }
            else -> throw IllegalArgumentException("Unknown view animation kind $kind")
        }
    }
}
