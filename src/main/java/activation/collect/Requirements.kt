package activation.collect

/**
 * Checks that the dependencies a hand-built component needs were handed to it.
 */
object Requirements {
    /** Throws IllegalStateException naming the type when the value was not set. */
    @JvmStatic
    fun <T> checkRequirement(type: Class<T>, value: T?): T {
        if (value == null) {
            throw IllegalStateException(type.canonicalName + " must be set")
        }
        return value
    }

    /** Throws NullPointerException when a required dependency is null; else returns it. */
    @JvmStatic
    fun <T> checkProvided(value: T?): T {
        if (value == null) {
            throw NullPointerException("Required dependency was not provided")
        }
        return value
    }
}
