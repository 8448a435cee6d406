package collect

/** A read-only list holding exactly one item. */
class SingleItemList<T>(private val item: T) : ItemList<T>() {
    override val size: Int
        get() = 1

    override fun get(index: Int): T {
        if (index != 0) {
            throw IndexOutOfBoundsException("Index: $index, Size: 1")
        }
        return item
    }
}
