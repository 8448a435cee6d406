/*
 * Shows emoji entries in a RecyclerView, where each cell is a vertical pair of square text views.
 * The top view holds the entry's main emoji, and the bottom one holds an alternative and is hidden
 * when the entry has none. A click on either view passes that view's emoji string to
 * clickListener. The adapter is also a typeface target: when a font arrives, onTypefaceChanged
 * rebinds every row so both views pick it up.
 */
package app.emojipicker

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ActionCallbackNamed
import app.emoji.TypefaceTarget
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class EmojiAdapter2(
    val clickListener: (String) -> Unit,
    val callback: () -> Unit,
    emojiFontLoader: EmojiFontLoader,
) : ListAdapter<Pair<String, String?>, RecyclerView.ViewHolder>(EmojiDiffCallback() as DiffUtil.ItemCallback<Pair<String, String?>>), TypefaceTarget {
    override var typeface: Typeface? = null

    override fun onTypefaceChanged() = notifyDataSetChanged()

    init {
        // The font is requested at construction. Rows bound before it arrives keep the default
        // typeface until onTypefaceChanged rebinds them.
        emojiFontLoader.loadFont(ActionCallbackNamed(this, 15))
    }

    var emojis: List<Any> by (TaggedEntry(0, emptyList<Any>(), this) as kotlin.properties.ReadWriteProperty<Any?, List<Any>>)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val emojiHolder = holder as LinearLayoutHolder
        val item = getItem(i)

        val font = typeface
        val listener = clickListener

        // Every holder comes from onCreateViewHolder, so its layout is the two-child LinearLayout
        // built there.
        val group = emojiHolder.layout as? ViewGroup ?: throw IllegalStateException("unexpected view type")

        val view1 = group.getChildAt(0) as AppCompatTextView
        view1.text = item.first
        view1.setOnClickListener(EmojiClickListener(listener, item.first, 0))
        // The typeface is applied only once loaded, so a null typeface leaves the view's current
        // one unchanged.
        if (font != null) {
            view1.typeface = font
        }

        // The second row only shows when the entry has an alternative emoji
        val view2 = group.getChildAt(1) as AppCompatTextView
        view2.visibility = if (item.second == null) View.GONE else View.VISIBLE

        // Text and listener are replaced only when an alternative exists. A hidden view keeps
        // values from its previous binding, but they are never visible.
        item.second?.also {
            view2.text = it
            view2.setOnClickListener(EmojiClickListener(listener, it, 1))
        }

        if (font != null) {
            view2.typeface = font
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val context = parent.context

        val ll = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Both cells share this dimension as width and height, so every cell is square.
        val dimensionPixelSize = ll.context.resources.getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_size)
        ll.addView(createEmojiView(parent, dimensionPixelSize, this))

        val view = createEmojiView(parent, dimensionPixelSize, this).also {
            it.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = it.context.resources.getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_vertical_spacing)
            }
            // The view starts hidden; onBindViewHolder shows it for entries that have an
            // alternative.
            it.visibility = View.GONE
        }
        ll.addView(view)
        return LinearLayoutHolder(ll)
    }

    companion object {
        /**
         * Builds one centred text view of size i by i whose text auto-sizes uniformly to fit. It
         * takes the adapter's typeface if one has already loaded.
         */
        fun createEmojiView(v: ViewGroup, i: Int, adapter: EmojiAdapter2): AppCompatTextView {
            return (AppCompatTextView(v.context, null)).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.MarginLayoutParams(i, i)
                adapter.typeface?.also { typeface = it }
                TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
        }
    }
}
