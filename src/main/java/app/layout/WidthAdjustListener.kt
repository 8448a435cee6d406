/*
 * Fits a view inside an anchor's visible frame after the view's first layout. If the view is wider
 * than that frame less a 10dp inset on each side, its width is cut and positioning waits for the
 * next layout; otherwise the anchor positions it at once.
 */
package app.layout

import android.graphics.Rect
import android.view.View
import com.qualeren.sdk.internal.ImageUtils
import tooltip.RectAnchor

internal class WidthAdjustListener(
    private val target: View,
    private val anchor: LayoutTargetView,
    private val offsets: RectAnchor
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Detaching first makes this run once, so the width change below cannot call it again.
        view.removeOnLayoutChangeListener(this)

        val inset = ImageUtils.dpToPx(10)
        val anchorFrame = Rect().also { anchor.getGlobalVisibleRect(it) }
        // For example, a 300px frame with a 30px inset leaves 240px.
        val inputSpace = anchorFrame.width() - (inset * 2)

        // If the content is too wide, set the width to the input space
        if (target.width > inputSpace) {
            val targetParams = target.layoutParams
            targetParams.width = inputSpace
            target.layoutParams = targetParams
            // Positioning waits for the layout pass that applies the new width.
            val layoutListener = DeferredLayoutListener(anchor, anchorFrame, target, offsets, inset)
            target.addOnLayoutChangeListener(layoutListener)
        } else {
            anchor.layoutTarget(anchorFrame, target, offsets, inset)
        }
    }
}
