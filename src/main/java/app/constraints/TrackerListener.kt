package app.constraints

/** Hears a constraint tracker's value changes. */
interface TrackerListener {
    fun onConstraintChanged(value: Any?)
}
