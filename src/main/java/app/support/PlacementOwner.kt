package app.support

/** Stands in for a placeable that knows its coordinator and layout node. */
interface PlacementOwner {
    val layoutNode: Any

    fun coordinator(): Coordinator
}
