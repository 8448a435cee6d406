package vibelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One item of a vibes list: its view and the callback a press on the item hands the item to.
 */
class VibeListHolder(
    itemView: View,
    @JvmField val onItemPressed: (Any) -> Unit,
) : RecyclerView.ViewHolder(itemView)
