package app.compat

/**
 * Two values read together, e.g. a web message's text ([first]) and its ports ([second]).
 */
class ObjectPair(@JvmField val first: Any?, @JvmField val second: Any?) {
    override fun equals(other: Any?): Boolean =
        other is ObjectPair && other.first == first && other.second == second

    override fun hashCode(): Int = 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)

    override fun toString(): String = "($first, $second)"
}
