package app.layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import tooltip.RectAnchor
import tooltip.TooltipStyle

/**
 * Full-size frame that hosts a tooltip bubble (and its arrow) above the keyboard. A touch anywhere
 * on it dismisses the tooltip through the dismiss callback.
 */
class LayoutTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var style: TooltipStyle = TooltipStyle.ANCHORED

    /** Height of the arrow drawn above the anchor rect; the bubble sits on top of it. */
    var arrowHeight: Int = 0

    private var dismiss: Function0<Any?>? = null

    fun setDismiss(onDismiss: Function0<Any?>?) {
        dismiss = onDismiss
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dismiss?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Places tooltip centred over the anchor rect (host coordinates) with its bottom on the arrow,
     * kept inset pixels inside the host's visible frame horizontally.
     */
    fun layoutTarget(frame: Rect, tooltip: View, anchor: RectAnchor, inset: Int) {
        val rect = anchor.rect
        val maxX = (frame.width() - inset - tooltip.width).toFloat()
        var x = rect.exactCenterX() - tooltip.width / 2f
        if (x > maxX) x = maxX
        if (x < inset) x = inset.toFloat()
        tooltip.x = x
        tooltip.y = (rect.top - arrowHeight - tooltip.height).toFloat()
    }

    companion object {
        @JvmStatic
        fun positionTooltip(host: LayoutTargetView, frame: Rect, tooltip: View, anchor: RectAnchor, inset: Int) {
            host.layoutTarget(frame, tooltip, anchor, inset)
        }
    }
}
