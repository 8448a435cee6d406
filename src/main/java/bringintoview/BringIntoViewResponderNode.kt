package bringintoview

/**
 * Minimal type for DispatchTask (kind 0): it stands for Compose's bring-into-view responder node:
 * [responder] is the scrolling container that moves content into view.
 */
class BringIntoViewResponderNode(@JvmField val responder: Any) {
    companion object {
        /**
         * The rect to bring into view, in the coordinates' own space: the bounds [specifiedBounds]
         * names, else the whole layout; null while the layout is not attached.
         */
        @JvmStatic
        fun localRectOf(node: BringIntoViewResponderNode, coordinates: n1.j_2, specifiedBounds: () -> z0.d_2?): z0.d_2? {
            if (!coordinates.isAttached) return null
            val size = coordinates.size
            return specifiedBounds() ?: z0.d_2(0f, 0f, (size shr 32).toInt().toFloat(), (size and 0xFFFFFFFFL).toInt().toFloat())
        }
    }
}
