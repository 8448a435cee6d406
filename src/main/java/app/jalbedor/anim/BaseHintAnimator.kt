package app.jalbedor.anim

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base of the looping hint animation shown in the single-message chat bubble. It keeps the
 * animators it started (they repeat forever) so that cancel() can stop them, and the handler used
 * to hold the animation between repeats.
 */
abstract class BaseHintAnimator {
    /** Animators started by the last animateHint call; cleared by cancel(). */
    val animators: MutableList<Animator> = ArrayList()

    /** Posts the delayed resumes between repeats; cancel() drops them. */
    val handler: Handler = Handler(Looper.getMainLooper())

    /** String resources of the hints, shown one after another. */
    abstract val hints: List<Int>

    /** Starts the hint animation for one bubble (the views must be laid out). */
    protected abstract fun startHint(layout: ConstraintLayout, view: View, textView: TextView)

    /** Stops any earlier run, then starts the animation on the given bubble. */
    fun animateHint(layout: ConstraintLayout, view: View, textView: TextView) {
        cancel()
        startHint(layout, view, textView)
    }

    /** Stops every running animator and pending resume. */
    fun cancel() {
        handler.removeCallbacksAndMessages(null)
        val running = ArrayList(animators)
        animators.clear()
        for (animator in running) {
            animator.removeAllListeners()
            animator.cancel()
        }
    }
}
