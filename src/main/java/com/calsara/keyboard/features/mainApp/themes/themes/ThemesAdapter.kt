/*
 * Shows a flat list of theme rows in a RecyclerView using three view types: title rows that show a
 * string resource, placeholder tiles that can animate, and theme previews. getItemViewType maps
 * each entry to 0, 1 or 2, and onCreateViewHolder and onBindViewHolder switch on the same literal
 * numbers, so all three must stay in step. Setting items does not notify the RecyclerView on its
 * own. A tap on a preview passes the item, and its index among theme rows only, to the lambda
 * given at construction.
 */
package com.calsara.keyboard.features.mainApp.themes.themes

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThemeStateBinding
import app.theme.DownloadableTheme as DownloadableKeyboardTheme
import app.theme.ResourceTheme
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import app.drawables.placeholderDrawable
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeHeaderItem as ThemesTitleView
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItem as ThemeView
import com.calsara.keyboard.features.mainApp.themes.themes.ThemePlaceholderItem as ThemePlaceholderView

class ThemesAdapter(context: Context, themeClick: (ThemeView, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val themeClickHandler: (item: ThemeView, position: Int) -> Unit = themeClick
    /**
     * Built once from the constructor context and shared by every placeholder tile and
     * downloadable preview this adapter binds.
     */
    val placeholderDrawable: Drawable = context.placeholderDrawable()

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not one of these three classes throws, so a new row kind needs a type
        // number here and matching branches in both switches.
        return when (items[position]) {
            is ThemesTitleView ->  0
            is ThemePlaceholderView -> 1
            is ThemeView ->  2
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Reassigning this list sends no change notification, so the caller must also call a notify
     * method for the grid to update.
     */
    var items: List<ThemeListItem> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (getItemViewType(position)) {
            0 -> {
                // These bare casts smart-cast holder and item for the rest of the branch, and a
                // mismatched pair throws ClassCastException.
                holder as GenericViewHolder
                item as ThemesTitleView
                (holder.itemView as TextView).setText(item.titleRes)
            }
            1 -> {
                (holder as PlaceholderViewHolder).imageView.setPlaceholder(placeholderDrawable, (item as ThemePlaceholderView).animating)
            }
            2 -> {
                holder as ThemeViewHolder
                item as ThemeView
                holder.binding.placeholderImage.apply {
                    // Downloadable themes load their preview from a URL and show the shared
                    // placeholder while it loads, while resource themes are drawn from their
                    // attributes.
                    when (val theme = item.theme) {
                        is DownloadableKeyboardTheme -> setImageFromUrl(holder.adapter.placeholderDrawable, theme.previewImage, ImageView.ScaleType.CENTER_INSIDE)
                        is ResourceTheme -> {
                            // Attributes are reloaded on every bind before the preview is read, so
                            // the image comes from freshly loaded values.
                            theme.attributes.reload()
                            showImage(theme.attributes.preview, ImageView.ScaleType.CENTER_INSIDE)
                        }
                        else -> {}
                    }
                }
                holder.binding.theme = item
                // invalidateAll marks every binding expression dirty, so the new theme is picked
                // up even though the binding was reused from another row.
                holder.binding.invalidateAll()
                // Position among theme items only, skipping titles and placeholders
                val index = items.subList(0, position).filterIndexed { itemIndex, _ ->
                    getItemViewType(itemIndex) == 2
                }.size
                // The index is captured when the row is bound. With items [title, theme, theme,
                // title, theme], the last theme sits at position 4 but reports index 2, because
                // only the two theme rows before it are counted.
                holder.binding.root.setOnClickListener {
                    themeClickHandler(
                        item, index
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> GenericViewHolder(
                inflater.inflate(R.layout.main_app_themes_item_title, parent, false)
            )
            // The holder is built around the image view found by id inside the inflated layout,
            // not around the layout's root.
            1 -> PlaceholderViewHolder(
                inflater.inflate(R.layout.main_app_themes_item_placeholder, parent, false)
                    .requireViewById<PlaceholderImageView>(R.id.image).apply {
                        // clipToOutline, together with the preview shape set as background, trims
                        // the image to that shape's outline.
                        clipToOutline = true
                        background = ContextCompat.getDrawable(context, R.drawable.main_app_themes_preview_shape)
                    }
            )
            2 -> {
                val binding = ThemeStateBinding.inflate(inflater, parent, false)
                binding.root.clipToOutline = true
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_app_themes_preview_shape)
                // The holder keeps a reference to this adapter so that binding can reach the
                // shared placeholderDrawable through holder.adapter.
                ThemeViewHolder(this, binding)
                }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * VIEW_TYPE_EMPTY equals the literal 0 that getItemViewType and both switches use for title
     * rows.
     */
    companion object {
        /** The title rows, which span the whole grid row. */
        const val VIEW_TYPE_EMPTY = 0
    }
}
