/*
 * Applies each frame of a ValueAnimator to one view, either as a uniform scale or as a layout
 * width, depending on the mode fixed at construction.
 */
package app.ui2

import android.animation.ValueAnimator
import android.view.View

class ViewAnimationListener : ValueAnimator.AnimatorUpdateListener {
    val target: View
    val mode: Int

    constructor(target: View, mode: Int) {
        this.target = target
        this.mode = mode
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Mode 0 scales the view, any other mode animates its width
            0 -> {
                // Mode 0 needs an animator that yields Float values.
                target.scaleX = animation.animatedValue as Float
                target.scaleY = animation.animatedValue as Float
            }
            else -> {
                val layoutParams = target.getLayoutParams()
                // Width mode needs Int values, for example from ValueAnimator.ofInt; a Float
                // animator here throws ClassCastException.
                val value: Int = animation.animatedValue as Int
                layoutParams.width = value
                // Setting the params again requests a layout, so the new width shows on screen.
                target.setLayoutParams(layoutParams)
            }
        }
    }
}
