package app.view.traversal

import android.view.View
import android.view.ViewGroup

/** Lazily yields [view] itself followed by all of its descendants. */
class ViewVisitor(private val view: View) {

    fun visit(): Sequence<View> = sequence {

        yield(view)

        if (view is ViewGroup) {
            // Descendants always follow the view itself; a plain View yields only itself.
            yieldAll(ViewTreeWalker(view).walk())
        }
    }
}
