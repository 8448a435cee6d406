/*
 * Section bar adapter: header items render as image buttons tinted by a color state list, and
 * named items as text labels colored by it. Both kinds get the styled background drawable. Each
 * bound row stores its item in the root view's tag. SectionClickListener reads that tag on click
 * and passes it to clickHandler, which forwards to the supplied FunctionRefAdapter.
 */
package app.vibes2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ModelImageButtonBinding
import app.databinding2.TextModelBinding
import app.emoji.FunctionRefAdapter
import app.emojipicker.StyledSectionAdapter
import app.item.HeaderItem
import app.item.NamedItem
import app.item.SelectableItem
import app.styles.AbcBarStyles
import n4.w1_2

internal class VibesSectionAdapter(
  styles: AbcBarStyles,
  sections: List<SelectableItem>,
  f: FunctionRefAdapter
) : StyledSectionAdapter(styles, sections) {

  val clickHandler: (SelectableItem) -> Unit = { f(it) }

  /**
   * View type 0 means HeaderItem and 1 means NamedItem. h picks a layout from these same numbers,
   * so the two must stay in step. Any other item type throws.
   */
  override fun d(position: Int): Int {
    return when (sections[position]) {
      is HeaderItem -> 0
      is NamedItem -> 1
      else -> throw IllegalStateException()
    }
  }

  override fun g(holder: w1_2, position: Int) {
    val item = sections[position]

    when (holder) {
      is GifViewHolder -> with(holder.binding) {
        model = (item as NamedItem)

        // This tag is what SectionClickListener casts back to SelectableItem when the row is
        // clicked.
        root.tag = item
      }
      is WallpaperViewHolder -> with(holder.binding) {
        setModel(item as SelectableItem)
        root.tag = item
      }
    }
  }

  override fun h(parent: RecyclerView, viewType: Int): w1_2 {
    val inflater = run {
      com.bumptech.glide.d_2.v0(parent.context)
    }
    val colorStateList = createColorStateList()
    val layoutParams = createBackgroundDrawable()

    return when (viewType) {
      0 -> {
        val binding = run {
          ModelImageButtonBinding.inflate(inflater, parent, false) as ModelImageButtonBinding
        }
        // Type 0 builds the image-button row whose icon tint follows the color state list. Any
        // other type builds the text row.
        binding.root.setOnClickListener(SectionClickListener(this, 0))
        binding.root.background = layoutParams
        binding.button.imageTintList = colorStateList
        WallpaperViewHolder(binding)
      }
      else -> {
        val binding = run {
          TextModelBinding.inflate(inflater, parent, false) as TextModelBinding
        }
        binding.root.setOnClickListener(SectionClickListener(this, 1))
        binding.root.background = layoutParams
        binding.title.setTextColor(colorStateList)
        GifViewHolder(binding)
      }
    }
  }

}
