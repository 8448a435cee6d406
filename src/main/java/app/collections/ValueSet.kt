package app.collections

/** Stands in for a small array-backed set: the first [size] slots of [values] are in use. */
class ValueSet {
    @JvmField
    var size = 0

    @JvmField
    var values: Array<Any?> = arrayOfNulls(16)

    fun add(value: Any) {
        if (values.contains(value)) return
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
    }
}
