package app.bounds

/** Stands in for a geometry offset (x, y in pixels); ORIGIN is (0, 0). */
class Point(@JvmField val x: Float, @JvmField val y: Float) {
    companion object {
        @JvmField
        val ORIGIN = Point(0f, 0f)
    }
}
