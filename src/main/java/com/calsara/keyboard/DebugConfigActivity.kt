/*
 * Builds a scrollable debug screen entirely in code, as a vertical list of text rows from
 * createOptionRow, each handed to an action object. It shows an AdsConfig header and a text block
 * holding the manifest's Google Mobile Ads application ID. When the stored install variant is not
 * in the list, it also adds a TestVariant header and one row per EmojiCategories entry. The
 * variant check repeats the one in CalsaraApplication and EntryActivity, so one preference decides
 * what all three do.
 */
package com.calsara.keyboard

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.base.BaseActivity
import app.callback.ActionCallback
import app.collections.containsValue
import app.compat.PackageFlags
import app.emoji.EmojiCategory
import app.message.formatMessage
import app.model.NamedValue
import app.pagecache.OptionAction
import app.placeholder.PlaceholderUtils
import app.text.StringUtils
import app.ui.FixturePresenter
import keyboard.startup.EmojiCategories
import keyboard.startup.EmojiCategoriesCache
import kotlin.enums.EnumEntries
import kotlin.math.roundToInt

class DebugConfigActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun createOptionRow(context: Context, text: String, action: ActionCallback): TextView {
            val textView = TextView(context)
            textView.text = text
            // RippleDrawable takes the ripple colour, the content drawable and a mask; the mask
            // only bounds where the ripple is drawn.
            textView.background = RippleDrawable(ColorStateList.valueOf(-0x333334), ColorDrawable(0), ColorDrawable(-1))
            textView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            action.invoke(textView)
            return textView
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root: ScrollView = ScrollView(this)

        val options = LinearLayout(this)
        options.orientation = LinearLayout.VERTICAL

        // Converts 8 dp to whole pixels, for example density 3.0 gives 24 and 2.625 gives 21.
        val verticalPadding: Int = resources.displayMetrics.density.times(8).roundToInt()
        val optionSelectionMode: Int = 1
        // FixturePresenter gets the pixel value and a mode number: 1 here, 2 for the config text
        // and 3 for the variant rows.
        val optionTextView: TextView = createOptionRow(this, "AdsConfig", FixturePresenter(verticalPadding, optionSelectionMode))
        options.addView(optionTextView)

        // From API 33 the flags come from PackageFlags.metaDataFlags(); below it GET_META_DATA is
        // passed, without which metaData is not loaded.
        val info: ApplicationInfo = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getApplicationInfo(packageName, PackageFlags.metaDataFlags())
        } else {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        }
        // getString returns null when the manifest has no such entry, and that null goes to
        // formatMessage unchanged.
        val gmsAdsAppId: String? = info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID")
        val optionText: String = formatMessage("enabled=false\ngmsAdsAppId=", gmsAdsAppId, "\nadId=ca-app-pub-0000000000000000/0000000000\nrefreshFrequencyMinutes=30")

        val adsConfigTextView: TextView = createOptionRow(this, optionText, FixturePresenter(verticalPadding, 2))
        options.addView(adsConfigTextView)

        val context: Context = options.context
        val variantName: String? = PlaceholderUtils.getPreferences(context, "InstallVariant").getString("install_variant", "")

        val variantNamesList = mutableListOf<String>()
        val categories: EnumEntries<EmojiCategory> = EmojiCategoriesCache.categories
        for (item in categories) {
            variantNamesList.add("control")
        }
        val validVariant: Boolean = containsValue(variantName, variantNamesList)
        // Without a known install variant, offer the variants to pick from
        if (!validVariant) {
            val verticalPadding: Int = resources.displayMetrics.density.times(8).roundToInt()
            val optionSelectionMode: Int = 3
            val optionTextView: TextView = createOptionRow(this, "TestVariant", FixturePresenter(verticalPadding, optionSelectionMode))
            options.addView(optionTextView)

            val controlValueList = mutableListOf<NamedValue<String, Boolean>>()
            // Iterates EmojiCategories.categories rather than the cached list used for the check;
            // each entry becomes the name "control", flagged true only for EmojiCategory.CONTROL.
            for (item in EmojiCategories.categories) {
                val isControl: Boolean = EmojiCategory.CONTROL == item
                val namedValue = NamedValue("control", isControl)
                controlValueList.add(namedValue)
            }
            for (item in controlValueList) {
                val pair = item as NamedValue<String, Boolean>
                val variantNameForDisplay: String = pair.name
                // For example, the CONTROL entry shows "control (default)" and every other entry
                // plain "control".
                val displayText: String = StringUtils.concat(variantNameForDisplay, if (pair.value as Boolean) " (default)" else "")
                // Unlike the header rows, these actions also get the activity and the row's
                // variant name.
                val row: TextView = createOptionRow(this, displayText, OptionAction(this, verticalPadding, variantNameForDisplay, optionSelectionMode))
                options.addView(row)
            }
        }
        // The single LinearLayout is the one direct child a ScrollView allows, and the content
        // view is set only after every row is added.
        root.addView(options)
        this.setContentView(root)
    }
}
