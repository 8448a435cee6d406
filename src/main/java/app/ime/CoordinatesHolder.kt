package app.ime

/** Stands in for a layout node that may have layout coordinates yet (null before first layout). */
interface CoordinatesHolder {
    fun coordinates(): LayoutCoordinates?

    /** The laid-out size, packed: width in the high 32 bits, height in the low 32. */
    interface LayoutCoordinates {
        fun size(): Long
    }
}
