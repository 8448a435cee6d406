package app.platform

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

/** Stands in for the accessibility delegate of a host [view] that exposes virtual semantics nodes. */
class AccessibilityBridge(@JvmField val view: View, @JvmField val rootId: Int) {
    @JvmField
    var focusedVirtualId = Int.MIN_VALUE

    @JvmField
    var focusedNodeInfo: AccessibilityNodeInfo? = null

    @JvmField
    val horizontalRanges = HashMap<Int, ScrollRange>()

    @JvmField
    val verticalRanges = HashMap<Int, ScrollRange>()

    private val nodes = HashMap<Int, BoundedSemanticsNode>()

    fun currentNodes(): Map<Int, BoundedSemanticsNode> = nodes

    /** The root node is the host view itself (-1); other ids are used as they are. */
    fun toVirtualId(id: Int): Int = if (id == rootId) -1 else id

    fun boundsInScreen(node: BoundedSemanticsNode): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val rect = Rect(node.bounds)
        rect.offset(location[0], location[1])
        return rect
    }

    fun notifySubtreeChanged(layoutNode: Any) {
        val parent = view.parent ?: return
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        event.contentChangeTypes = AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
        event.setSource(view)
        parent.requestSendAccessibilityEvent(view, event)
    }
}
