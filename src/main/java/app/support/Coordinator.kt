package app.support

import app.graphics.CanvasHandle

/** Stands in for a layout coordinator: places and draws one layout node's content. */
interface Coordinator {
    /** The lookahead coordinator, if any. */
    val lookahead: Coordinator?

    val placementScope: Any

    /** Packed x (high 32 bits) and y (low 32 bits) added to placement positions. */
    val offsetCorrection: Long

    fun placeAt(position: Long, zIndex: Float, layerBlock: Any?)

    fun drawWith(canvas: CanvasHandle)
}
