package j0

import android.transition.TransitionManager
import android.widget.TextView
import am.w_2
import app.jalbedor.anim.BaseHintAnimator
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Switches the hint text of the chat bubble to the next hint (kind 3), animating the change
 * inside the bubble's layout. The counter is shared between runs, so each call moves one hint on
 * and wraps around at the end of the list.
 */
class SwitcherAnimation(
    private val counter: w_2,
    private val textView: TextView,
    private val layout: ConstraintLayout,
    private val animator: BaseHintAnimator,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            3 -> {
                val hints = animator.hints
                if (hints.isEmpty()) return
                val index = Math.floorMod(counter.b, hints.size)
                counter.b = index + 1
                TransitionManager.beginDelayedTransition(layout)
                textView.setText(hints[index])
            }
            else -> throw IllegalArgumentException("Unknown switcher kind $kind")
        }
    }
}
