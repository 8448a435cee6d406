package anim

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jalbedor.anim.BaseHintAnimator

/** Starts the hint animation once the bubble has been laid out, then removes itself. */
class HintLayoutListener(
    private val hintAnimator: BaseHintAnimator,
    private val root: ConstraintLayout,
    private val bubble: View,
    private val textView: TextView,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        hintAnimator.animateHint(root, bubble, textView)
    }
}
