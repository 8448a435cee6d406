package app.collection

/** A map from long keys to values. */
class LongKeyMap<T> @JvmOverloads constructor(capacity: Int = 10) {
    private val map = HashMap<Long, T>(capacity)
    val size: Int get() = map.size
    fun get(key: Long): T? = map[key]
    fun put(key: Long, value: T) { map[key] = value }
    fun remove(key: Long) { map.remove(key) }
}
