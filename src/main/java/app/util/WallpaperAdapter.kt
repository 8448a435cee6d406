/*
 * Shows wallpaper thumbnails in a RecyclerView. Each thumbnail loads into a placeholder image
 * view, and a tap is reported to the constructor callback as the row's position.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.drawables.placeholderDrawable
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class WallpaperAdapter(
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this list does not notify the adapter, so the caller must dispatch the changes
     * itself.
     */
    var items: List<Wallpaper> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = LayoutInflater.from(parent.context).inflate(
            R.layout.main_app_themes_wallpapers_list_item,
            parent,
            false
        )

        // The placeholder drawable is created once per holder and reused for every item bound to
        // it.
        return PlaceholderHolder(
            holder as PlaceholderImageView,
            parent.context.placeholderDrawable()
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as PlaceholderHolder
        // A holder without a placeholder is left unbound and keeps whatever image and click
        // listener it had before.
        typedHolder.placeholder?.let { placeholder ->
            typedHolder.imageView.apply {
                load(placeholder, items[position].thumbnail, ImageView.ScaleType.CENTER_CROP)
                // Reports the row's current adapter position at the time of the click.
                setOnClickListener {
                    val current = typedHolder.adapterPosition
                    // During removal animations the position can be NO_POSITION, and such taps are
                    // dropped instead of indexing the list.
                    if (current != RecyclerView.NO_POSITION) onItemClick(current)
                }
            }
        }
    }

    override fun getItemCount() = items.size
}
