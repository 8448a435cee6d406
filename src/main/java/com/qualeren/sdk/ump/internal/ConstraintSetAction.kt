package com.qualeren.sdk.ump.internal

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/**
 * A change applied to a cloned ConstraintSet for one view. Kind 5 frees the view's end edge so
 * that its width can be animated from its start edge (the chat hint bubble).
 */
class ConstraintSetAction(
    private val view: View,
    private val kind: Int,
) : (ConstraintSet) -> Unit {

    override fun invoke(constraintSet: ConstraintSet) {
        when (kind) {
            5 -> constraintSet.clear(view.id, ConstraintSet.END)
            else -> throw IllegalArgumentException("Unknown constraint action kind $kind")
        }
    }
}
