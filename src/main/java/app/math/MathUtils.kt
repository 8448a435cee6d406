package app.math

/** Stands in for the math helper: rounds half up to a long. */
object MathUtils {
    @JvmStatic
    fun roundToLong(value: Double): Long = Math.round(value)
}
