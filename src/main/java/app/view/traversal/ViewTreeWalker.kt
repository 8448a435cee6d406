package app.view.traversal

import android.view.View
import android.view.ViewGroup

/** Lazily yields every descendant of [root], depth-first, each parent before its children. */
class ViewTreeWalker(private val root: ViewGroup) {

    /**
     * The root itself is never yielded, and child counts are read only as the sequence is
     * consumed.
     */
    fun walk(): Sequence<View> = sequence {
        repeat(root.childCount) { index ->
            val child = root.getChildAt(index)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(ViewTreeWalker(child).walk())
            }
        }
    }
}
