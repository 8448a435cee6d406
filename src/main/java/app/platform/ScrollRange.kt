package app.platform

/** A scroll axis whose current position [value] can be read. */
interface ScrollRange {
    fun value(): Float
}
