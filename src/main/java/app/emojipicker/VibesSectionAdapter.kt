/*
 * Renders a strip of section buttons from a mixed list. Header items use the recent-section
 * layout, and every other item uses the category layout with its category icon. Each bound root
 * stores its item as its tag. Clicks go to a SectionClickListener that carries the view type, and
 * all buttons share one tint list and background per created holder.
 */
package app.emojipicker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageButtonBinding as MochaVibesEmojiSectionBinding
import app.databinding2.ModelImageButtonBinding as MochaVibesRecentSectionBinding
import app.item.CategoryItem
import app.item.HeaderItem
import app.item.NamedItem
import app.item.SelectableItem
import app.styles.AbcBarStyles
import n4.w1_2

class VibesSectionAdapter(
    styles: AbcBarStyles,
    sections: List<Any>,
    val clickListener: (Any) -> Unit,
) : StyledSectionAdapter(styles, sections) {

    /**
     * Header entries get type 0 and all others type 1. h uses the same codes to choose a layout.
     */
    override fun d(i: Int) = if (sections[i] is HeaderItem) {
        0
    } else {
        1
    }

    override fun g(holder: w1_2, i: Int) {
        // Every entry must be a SelectableItem, and a type-1 entry must also be a NamedItem and a
        // CategoryItem, or these casts throw.
        val e = sections[i] as SelectableItem
        when (holder) {
            is CategoryHeaderHolder -> holder.binding.run {
                model = e as NamedItem
                button.setImageResource((e as CategoryItem).category.iconId)
                root.tag = e
            }
            is EmojiHeaderHolder -> holder.binding.run {
                model = e
                root.tag = e
            }
        }
    }

    override fun h(parent: RecyclerView, i: Int): w1_2 {
        val context = parent.context
        val inflater = com.bumptech.glide.d_2.v0(context)

        // Both objects are created fresh for each holder. As a result, every view gets its own
        // background instance, while the two types share the same styling.
        val list = createColorStateList()
        val drawable = createBackgroundDrawable()

        return if (i == 0) {
            MochaVibesRecentSectionBinding.inflate(inflater, parent, false)
                .apply {
                    root.setOnClickListener(SectionClickListener(this@VibesSectionAdapter, 0))
                    root.background = drawable
                    button.imageTintList = list
                }
                .let(::EmojiHeaderHolder)
        } else {
            MochaVibesEmojiSectionBinding.inflate(inflater, parent, false)
                .apply {
                    root.setOnClickListener(SectionClickListener(this@VibesSectionAdapter, 1))
                    root.background = drawable
                    button.imageTintList = list
                }
                .let(::CategoryHeaderHolder)
        }
    }
}
