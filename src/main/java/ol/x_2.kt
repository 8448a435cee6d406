package ol

/**
 * Kotlin's EmptySet, under the name the code calls; b is the shared instance. Written in Kotlin so
 * that b is a Set<Nothing> to Kotlin callers (it fits any Set<out X>) and a raw Set to Java ones.
 */
class x_2 private constructor() {
    companion object {
        @JvmField
        val b: Set<Nothing> = emptySet()
    }
}
