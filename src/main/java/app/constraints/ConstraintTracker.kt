package app.constraints

/** Stands in for a constraint tracker: tracks while it has listeners. */
open class ConstraintTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<TrackerListener>()

    @JvmField
    var tracking = false

    open fun stopTracking() {
        tracking = false
    }
}
