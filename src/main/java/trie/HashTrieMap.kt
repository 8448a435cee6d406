package trie

// Minimal type for app.sdk.SdkUtils: stands for the persistent hash map of an immutable
// collections library. Copy-on-write: every change returns a new map and leaves the old one as is.

class TrieNode(@JvmField val entries: Map<Any?, Any?>) {
    /** The node without key, this node when key is absent, or null when nothing would remain. */
    fun remove(hash: Int, shift: Int, key: Any?): TrieNode? {
        if (!entries.containsKey(key)) return this
        val copy = LinkedHashMap(entries)
        copy.remove(key)
        return if (copy.isEmpty()) null else TrieNode(copy)
    }
}

class HashTrieMap(@JvmField val root: TrieNode, @JvmField val size: Int) {
    fun get(key: Any?): Any? = root.entries[key]

    fun put(key: Any?, value: Any?): HashTrieMap {
        val copy = LinkedHashMap(root.entries)
        copy[key] = value
        return HashTrieMap(TrieNode(copy), copy.size)
    }

    companion object {
        @JvmField
        val EMPTY = HashTrieMap(TrieNode(emptyMap()), 0)
    }
}
