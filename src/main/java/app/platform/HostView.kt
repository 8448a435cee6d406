package app.platform

/** Stands in for the view that owns the layout tree and its root placement scope. */
interface HostView {
    fun getPlacementScope(): Any
}
