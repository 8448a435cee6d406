package tooltip

import android.graphics.Rect
import android.view.View
import app.layout.LayoutTargetView

/**
 * Runs once, on the layout that follows clamping the tooltip's width, and then places the tooltip
 * over its anchor.
 */
class TooltipResizeListener(
    private val host: LayoutTargetView,
    private val frame: Rect,
    private val tooltip: View,
    private val anchor: RectAnchor,
    private val inset: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        host.layoutTarget(frame, tooltip, anchor, inset)
    }
}
