package app.geometry

/** Packs an int offset: x in the high 32 bits, y in the low 32. */
object IntOffsets {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
