package views

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner

/** View-tree helpers for views hosted in the keyboard window rather than in an Activity. */
object ViewTreeUtils {
    /**
     * Makes [owner] the lifecycle owner (and, when it is one, the view-model store owner) that
     * lifecycle-aware views under [view] find through the view tree.
     */
    @JvmStatic
    fun attachLifecycleOwner(view: View, owner: LifecycleOwner) {
        ViewTreeLifecycleOwner.set(view, owner)
        if (owner is ViewModelStoreOwner) {
            ViewTreeViewModelStoreOwner.set(view, owner)
        }
    }

    /** The direct children of [group], in drawing order. */
    @JvmStatic
    fun children(group: ViewGroup): Sequence<View> =
        (0 until group.childCount).asSequence().map { group.getChildAt(it) }
}
