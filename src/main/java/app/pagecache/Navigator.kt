package app.pagecache

import app.layout.LayoutKeys

/** Stands in for a node that reads values provided by its ancestors (composition locals). */
interface Navigator {
    fun valueOf(key: LayoutKeys.Key): Any?
}
