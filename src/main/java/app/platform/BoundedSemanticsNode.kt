package app.platform

import android.graphics.Rect

/** Stands in for a semantics node together with its bounds in the host view. */
class BoundedSemanticsNode(@JvmField val node: Node?, @JvmField val bounds: Rect) {
    /** The semantics node: [layoutNode] is the layout node it belongs to. */
    class Node(@JvmField val layoutNode: Any?)
}
