package tooltip

import android.graphics.Rect
import app.layout.AnchorView

/** Tooltip pointing at rect (in the host's coordinates), with the bubble above it. */
class RectAnchor(val rect: Rect) : AnchorView {
    override fun toString(): String = "RectAnchor(rect=$rect)"
}
