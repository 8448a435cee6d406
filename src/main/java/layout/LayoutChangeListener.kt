package layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout listener of a tooltip answer row. Kind 5: when the text grows (a longer answer arrived),
 * the chat list holding the row is scrolled to its last row so the whole answer stays in view.
 */
class LayoutChangeListener(
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (kind) {
            5 -> if (bottom - top != oldBottom - oldTop) {
                val list = holder.itemView.parent as? RecyclerView ?: return
                val count = list.adapter?.itemCount ?: 0
                if (count > 0) {
                    list.scrollToPosition(count - 1)
                }
            }
            else -> throw IllegalArgumentException("Unknown layout listener kind $kind")
        }
    }
}
