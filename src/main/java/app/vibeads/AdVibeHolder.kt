package app.vibeads

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A vibes-list row showing an ad item; a click hands the item (an AdViewItem) to [onItemClick]. */
class AdVibeHolder(view: View, @JvmField val onItemClick: (Any?) -> Unit) : RecyclerView.ViewHolder(view)
