/*
 * Feeds a RecyclerView of keyboard themes from the `items` list, where each entry is either a
 * placeholder tile or a real theme tile. getItemViewType maps the entry class to view type 0 or 1.
 * onCreateViewHolder inflates the matching layout and colors its progress views once.
 * onBindViewHolder fills the image and attaches a click listener that carries the tile's index
 * among real themes. `items` is a plain var, so whoever replaces it must also notify the adapter.
 */
package app.themes2

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import functions.CoroutineSupplier
import app.binding.ThemeItemBinding as ThemesButtonItemBinding
import app.theme.DownloadableTheme
import app.theme.ResourceTheme
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeClickListener
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFunctionReference
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import theme.ui.KeyboardBackgroundDrawer
import theme.ui.ThemeListItem
import theme.ui.ThemePlaceholderView
import theme.ui.ThemeItemHolder as ThemeView

class ThemesAdapter(
    themeScope: ThemesFunctionReference,
    val styles: KeyboardBackgroundDrawer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the constructor argument typed as a two-argument function; nothing in this class
     * invokes it.
     */
    val themeScope: Function2<Any?, Any?, Any?> = themeScope

    var items: List<ThemeListItem> = emptyList()

    override fun getItemCount() = items.size
    /**
     * An entry that is neither a placeholder nor a theme throws IllegalArgumentException here, and
     * onBindViewHolder calls this too, so such an entry fails both creation and binding.
     */
    override fun getItemViewType(position: Int): Int {
        val vibe = items[position]
        return when (vibe) {
            is ThemePlaceholderView -> 0
            is ThemeView -> 1
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vibe = items[position]
        when (getItemViewType(position)) {
            0 -> {
                // The placeholder gets a freshly created background drawable and animates only
                // when the entry's animating flag is set.
                val placeholder = vibe as ThemePlaceholderView
                (holder as ThemeImageHolder).imageView.showPlaceholder(styles.createBackgroundDrawable(), placeholder.animating)

            }
            1 -> {
                val vibeHolder = holder as ThemeItemHolder
                val item = vibe as ThemeView
                vibeHolder.item.preview.image.let { imageTarget ->
                    val styles = vibeHolder.owner.styles
                    // Downloadable themes load their icon together with a new background drawable,
                    // resource themes show their bundled preview, and any other theme leaves the
                    // image untouched.
                    item.themeItem.let { theme ->
                        when (theme) {
                            is DownloadableTheme -> imageTarget.loadImage(styles.createBackgroundDrawable(), theme.icon, ImageView.ScaleType.CENTER_INSIDE)
                            is ResourceTheme -> imageTarget.showImage(theme.attributes.preview, ImageView.ScaleType.CENTER_INSIDE)
                            else -> {}
                        }
                    }
                }
                vibeHolder.item.theme = item

                // Position among the real theme items, placeholders excluded.
                val index = items.subList(0, position).filterIndexed { index, i -> getItemViewType(index) == 1 }.size
                // For items [placeholder, theme, theme] at position 2 the sublist is [placeholder,
                // theme], so index is 1. The listener is rebuilt on every bind, so it carries the
                // index for the current list, at the cost of scanning all earlier entries.
                vibeHolder.item.root.setOnClickListener(ThemeClickListener(vibeHolder.item, this, index, 2))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val placeholder = com.bumptech.glide.d_2.v0(parent.context)
                    .inflate(R.layout.mocha_themes_button_item_placeholder, parent, false)
                ThemeImageHolder(placeholder.findViewById<PlaceholderImageView>(R.id.image), placeholder)
            }
            1 -> ThemeItemHolder(this, ThemesButtonItemBinding.inflate(com.bumptech.glide.d_2.v0(parent.context), parent, false).apply {
                // Progress colors are applied once at creation, not on each bind.
                themeState.progressColor = styles.colors().progressColor()
                preview.image.let {
                    // The preview keeps its aspect ratio and is clipped to the outline of its
                    // shape background.
                    it.adjustViewBounds = true
                    it.setBackgroundResource(R.drawable.mocha_kb_theme_preview_shape)
                    it.clipToOutline = true
                }
                progress.indeterminateTintList = ColorStateList.valueOf(styles.colors().progressColor())
            })
            else -> throw IllegalArgumentException()
        }
    }
}
