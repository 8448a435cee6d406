package app.shapes

import android.util.SizeF
import app.bounds.Bounds
import app.bounds.Point

/** Stands in for the geometry helper that builds a rectangle from an offset and a size. */
object RectUtils {
    @JvmStatic
    fun fromOffset(offset: Point, size: SizeF): Bounds =
        Bounds(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}
