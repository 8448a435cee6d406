package collections

/** List helpers the decompiled snapshot code calls. */
object CollectionOps {
    /** A new list: the given list followed by the element. */
    @JvmStatic
    fun <T> withElement(element: T, list: List<T>): List<T> = list + element
}
