package constraints

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/**
 * A change applied to a cloned ConstraintSet of a chat bubble row. Kind 1 puts back the bubble's
 * end edge against the start of the user indicator (the layout's own constraint), undoing what the
 * hint animation cleared so the bubble spans the row again.
 */
class BubbleConstraints(
    private val kind: Int,
    private val bubble: View,
    private val endAnchor: View,
) : (ConstraintSet) -> Unit {

    override fun invoke(constraintSet: ConstraintSet) {
        when (kind) {
            1 -> constraintSet.connect(bubble.id, ConstraintSet.END, endAnchor.id, ConstraintSet.START)
            else -> throw IllegalArgumentException("Unknown bubble constraint kind $kind")
        }
    }
}
