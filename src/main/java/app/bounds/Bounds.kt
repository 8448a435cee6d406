package app.bounds

/** Stands in for a geometry rectangle (left, top, right, bottom in pixels) used by MultiTask. */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
}
