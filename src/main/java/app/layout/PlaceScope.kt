package app.layout

import app.support.Coordinator

/** Stands in for the placement scope: places a coordinator at a packed position without a layer. */
object PlaceScope {
    @JvmStatic
    fun place(coordinator: Coordinator, position: Long, zIndex: Float) {
        coordinator.placeAt(position, zIndex, null)
    }
}
