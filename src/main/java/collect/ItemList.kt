package collect

/**
 * A fixed, read-only list of items. [marker] is the shared empty list.
 */
abstract class ItemList<T> : AbstractList<T>() {
    companion object {
        @JvmField
        val marker: List<Nothing> = emptyList()
    }
}
