package tooltip

import android.graphics.Rect
import android.view.View
import app.layout.LayoutTargetView
import com.qualeren.sdk.internal.ImageUtils

/**
 * Runs once, on the host's first layout: clamps the tooltip to the host's visible width minus a
 * 10dp inset on each side and places it over the anchor (after the next layout when it was
 * clamped).
 */
class TooltipLayoutListener(
    private val tooltip: View,
    private val host: LayoutTargetView,
    private val anchor: RectAnchor,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val inset = ImageUtils.dpToPx(10)
        val frame = Rect().also { host.getGlobalVisibleRect(it) }
        val space = frame.width() - inset * 2
        if (tooltip.width > space) {
            val params = tooltip.layoutParams
            params.width = space
            tooltip.layoutParams = params
            tooltip.addOnLayoutChangeListener(TooltipResizeListener(host, frame, tooltip, anchor, inset))
        } else {
            host.layoutTarget(frame, tooltip, anchor, inset)
        }
    }
}
