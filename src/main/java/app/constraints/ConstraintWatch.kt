package app.constraints

/** Stands in for a constraint controller watching one [tracker]. */
class ConstraintWatch(@JvmField val tracker: ConstraintTracker)
