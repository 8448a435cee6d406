package app.platform

/** The last scroll positions seen for semantics node [id], and its current ranges. */
class ScrollObservation(@JvmField val id: Int) {
    @JvmField
    var horizontalRange: ScrollRange? = null

    @JvmField
    var verticalRange: ScrollRange? = null

    @JvmField
    var lastX: Float? = null

    @JvmField
    var lastY: Float? = null
}
