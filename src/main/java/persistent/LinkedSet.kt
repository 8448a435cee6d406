package persistent

import chain.ChainEnd
import trie.HashTrieMap

// Minimal types for app.sdk.SdkUtils: they stand for the persistent ordered set of an immutable
// collections library (a hash map of entries, each linking to its neighbours).

/** The neighbours of one element; ChainEnd.MARKER where there is none. */
class LinkEntry(@JvmField val previous: Any?, @JvmField val next: Any?)

class LinkedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: HashTrieMap) {
    companion object {
        @JvmField
        val EMPTY = LinkedSet(ChainEnd.MARKER, ChainEnd.MARKER, HashTrieMap.EMPTY)
    }
}
