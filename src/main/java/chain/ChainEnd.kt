package chain

/** Stands for the end marker of a linked persistent set: the previous/next of an end entry. */
object ChainEnd {
    @JvmField
    val MARKER: Any = Any()
}
