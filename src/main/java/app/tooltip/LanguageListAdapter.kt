/*
 * Backs an expandable list with a single group whose header shows either a prompt or the stored
 * selected language in bold. The children are a divider row followed by one row per language name,
 * with each row's radio button checked when its language matches preferences.selectedLanguage().
 * Row clicks go to LanguageClickListener along with the row binding, this adapter and that row's
 * language. Expanding and collapsing resize holder.languagesMenu, and all colors come from styles.
 */
package app.tooltip

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import app.chat.controller.ChatStyles
import storage.ItemStorage
import com.bumptech.glide.d_2
import com.qualeren.sdk.internal.LanguageNames
import com.qualeren.sdk.internal.dpToPx
import com.qualeren.sdk.internal.framework.database.MochaItemJalbedorTextTooltipTranslationMenuItemViewBinding
import com.qualeren.sdk.internal.framework.database.MultiHolder
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import ol.t_2
import app.coroutines.jobs.b0_2
import zl.a_2

class LanguageListAdapter(
    val holder: MochaItemJalbedorTextTooltipTranslationMenuItemViewBinding,
    val preferences: ItemStorage,
    val styles: ChatStyles,
    selectionListener: a_2,
    val onRetryClicked: a_2
) : BaseExpandableListAdapter() {
    val selectionListener: a_2 = selectionListener
    val context = holder.languagesMenu.context
    /**
     * One LayerDrawable instance is reused as the background of every divider view built, and its
     * space_color layer is recolored each time.
     */
    val highlightDivider = b0_2.h(context, R.drawable.mocha_jalbedor_text_tooltip_divider) as LayerDrawable
    val languageLabel = context.getString(R.string.jalbedor_text_tooltip_select_language_mode)
    val translationMessage = context.getString(R.string.translation_action_message)
    /**
     * Built once from the keys of LanguageNames.languageNames, so positions and ids stay fixed for
     * this adapter's lifetime.
     */
    val languages: List<String> = t_2.y2(LanguageNames.languageNames.keys) as List<String>

    /**
     * Shifted by one because of the divider, so position 1 maps to languages[0], while position 0
     * and any position past the end give null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) = languages.getOrNull(childPosition - 1)

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    // Position 0 is a divider; the languages start at position 1.
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ) = if (childPosition == 0) {

        View(context).apply {
            // The divider is a 10dp-tall, full-width spacer.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(10))
            val background = highlightDivider
            val gradientLayer = background.findDrawableByLayerId(R.id.space_color)
            val accent = styles.palette.keyboardBackgroundColor
            // SRC_IN paints the keyboard background color over the layer's opaque pixels only.
            gradientLayer.colorFilter = PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_IN)
            setBackground(background)
        }
    } else {

        // A recycled view is reused only if it is a LinearLayout, so the plain divider View is
        // never rebound as a language row; otherwise a new row is inflated and bound.
        val v = (convertView as? LinearLayout)?.let { MultiHolder.bind(it) }
            ?: MultiHolder.bind(
                d_2.v0(context).inflate(
                    R.layout.mocha_jalbedor_text_tooltip_language_item_view,
                    null,
                    false
                )
            )
        val language = languages.getOrNull(childPosition - 1)
        val label = v.second as TextView
        label.text = language
        label.textSize = 16f
        label.setTextColor(styles.textColor)
        (v.third as RadioButton).isChecked = language == preferences.selectedLanguage()
        (v.third as RadioButton).buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(
                styles.palette.mainElementsColor,
                styles.palette.mainElementsColor
            )
        )

        // The listener and the returned row are both v.first, whatever v.kind is.
        when (v.kind) {
            24 -> v.first
            else -> v.first
        }.let { it as View }.setOnClickListener(LanguageClickListener(v, this, language))
        when (v.kind) {
            24 -> v.first
            else -> v.first
        } as View
    }

    /**
     * The extra child is the divider, so three languages give four children at positions 0 to 3.
     */
    override fun getChildrenCount(groupPosition: Int) = languages.size + 1

    override fun getGroup(groupPosition: Int) = languages

    override fun getGroupCount() = 1

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ) = (convertView as? TextView ?: TextView(context)).apply {
        // When expanded, the header shows the select-language prompt; when collapsed, it shows the
        // translation message with the selected language bolded through HTML.
        text = if (isExpanded) languageLabel else {
            val language = preferences.selectedLanguage()
            val message = "$translationMessage <b>$language</b>"
            // Flagged HTML parsing is only available from API 24.
            if (Build.VERSION.SDK_INT >= 24) d3.d_2.a(message, 63) else Html.fromHtml(message)
        }
        // Two leading spaces are added with TextUtils.concat, which keeps the bold span.
        text = TextUtils.concat("  ", text)
        textSize = 12f
        val padding = dpToPx(4)
        setPadding(padding, padding, padding, padding)
        setTextColor(styles.textColor)
    }

    /**
     * Ids equal positions, which stay stable because the languages list never changes.
     */
    override fun hasStableIds() = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun onGroupCollapsed(groupPosition: Int) {
        // Collapsing hands the height back to the content.
        holder.languagesMenu.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onGroupExpanded(groupPosition: Int) {
        // Expanding fixes the height at 49dp per language, so ten languages give ten times
        // dpToPx(49) pixels.
        holder.languagesMenu.layoutParams.height = languages.size * dpToPx(49)
    }
}
