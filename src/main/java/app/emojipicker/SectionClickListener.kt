/*
 * Forwards a clicked view's tag to the adapter's clickListener. The tag is cast to SelectableItem
 * for view type 0 and to NamedItem for any other type.
 */
package app.emojipicker

import android.view.View
import app.item.NamedItem
import app.item.SelectableItem

class SectionClickListener(
    private val owner: VibesSectionAdapter,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (viewType == 0) {
            val emoji = view.tag as SelectableItem
            owner.clickListener(emoji)
        } else {
            val variant = view.tag as NamedItem
            owner.clickListener(variant)
        }
    }
}
