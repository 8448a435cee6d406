package com.qualeren.sdk.search

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import databinding.PrivateSearchWidgetBinding

/**
 * The panel the search widget shows instead of its results while private search is on. It says
 * that searches are not personalised, offers a row that turns personalised search back on
 * ([onPrivateSearchAction], which calls [onPersonalisedSearchTurnedOn]), an info card that can be closed
 * ([onPrivateSearchCloseInfoPressed]; [onShowInfoPressed] brings it back) and a feedback popup that
 * opens and closes with [feedbackPopupAnimator] (MochaSearchClickListener, FeedbackPopupAnimatorListener).
 * The search widget colours it for the light or dark theme with the icon pairs below.
 */
class MochaPrivateSearchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField val binding: PrivateSearchWidgetBinding

    /** Called when the user turns personalised search back on, from [onPrivateSearchAction]. */
    var onPersonalisedSearchTurnedOn: () -> Unit = {}
    var onPrivateSearchCloseInfoPressed: () -> Unit = {}
    var onShowInfoPressed: () -> Unit = {}

    /** The switch row's action (MochaSearchClickListener's): turns personalised search back on. */
    @JvmField var onPrivateSearchAction: zl.a_2 = zl.a_2 { onPersonalisedSearchTurnedOn() }
    @JvmField var onFeedbackPopupOpen: zl.a_2 = zl.a_2 { Unit }
    @JvmField var onFeedbackPopupClose: zl.a_2 = zl.a_2 { Unit }

    /** True once the user closed the info card; the card then stays hidden. */
    var hasPrivateSearchWindowBeenDismissed: Boolean = false
        set(value) {
            field = value
            binding.activateLayout.visibility = if (value) GONE else VISIBLE
        }

    /** Full height of the feedback popup; the animator runs between 0 and this. */
    @JvmField val feedbackPopupHeight: Int = dp(96)

    /** One animator for both directions; its listeners are swapped before each run. */
    @JvmField val feedbackPopupAnimator: ValueAnimator = ValueAnimator().apply {
        duration = 200L
        addUpdateListener {
            val popup = binding.mochaSearchFeedbackPopup
            popup.layoutParams.height = it.animatedValue as Int
            popup.requestLayout()
        }
    }

    val iconActivateLight: Drawable? = tinted(R.drawable.mocha_search_logo, Color.BLACK)
    val iconActivateDark: Drawable? = tinted(R.drawable.mocha_search_logo, Color.WHITE)
    val iconSwitchLight: Drawable? = tinted(R.drawable.mocha_search_settings_icon, Color.BLACK)
    val iconSwitchDark: Drawable? = tinted(R.drawable.mocha_search_settings_icon, Color.WHITE)
    val iconCloseLight: Drawable? = tinted(R.drawable.mocha_search_remove_icon, Color.BLACK)
    val iconCloseDark: Drawable? = tinted(R.drawable.mocha_search_remove_icon, Color.WHITE)

    init {
        val root = vertical()
        val container = vertical()

        val titleView = text(16f, bold = true).apply { text = "Private search is on" }
        val subtitleView = text(13f).apply { text = "Your searches are not used to personalise results." }

        val activateIcon = icon()
        val activateText = text(13f).apply { text = "Searches stay on this device and are not saved." }
        val closeIcon = icon()
        val activateLayout = horizontal().apply {
            addView(activateIcon)
            addView(activateText, LinearLayout.LayoutParams(0, WRAP, 1f))
            addView(closeIcon)
        }

        val switchIcon = icon()
        val switchText = text(14f).apply { text = "Turn on personalised search" }
        val switchLayout = horizontal().apply {
            addView(switchIcon)
            addView(switchText, LinearLayout.LayoutParams(0, WRAP, 1f))
        }

        val feedbackButton = text(13f).apply { text = "Send feedback" }
        val footerText = text(13f).apply { text = "Tell us what you think of private search." }
        val feedbackPopup = vertical().apply {
            visibility = GONE
            addView(footerText)
        }

        container.addView(titleView)
        container.addView(subtitleView)
        container.addView(activateLayout)
        container.addView(switchLayout)
        container.addView(feedbackButton)
        container.addView(feedbackPopup, LinearLayout.LayoutParams(MATCH, 0))
        root.addView(container)
        addView(root, LayoutParams(MATCH, WRAP))

        binding = PrivateSearchWidgetBinding(
            root, container, switchLayout, switchIcon, switchText, activateLayout, activateIcon,
            activateText, titleView, subtitleView, closeIcon, feedbackButton, feedbackPopup, footerText,
        )

        closeIcon.setOnClickListener {
            hasPrivateSearchWindowBeenDismissed = true
            onPrivateSearchCloseInfoPressed()
        }
        titleView.setOnClickListener {
            hasPrivateSearchWindowBeenDismissed = false
            onShowInfoPressed()
        }
        switchLayout.setOnClickListener(MochaSearchClickListener(this, 2))
        feedbackButton.setOnClickListener(MochaSearchClickListener(this, 1))
        feedbackPopup.setOnClickListener(MochaSearchClickListener(this, 0))
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun tinted(id: Int, color: Int): Drawable? =
        ContextCompat.getDrawable(context, id)?.mutate()?.also { it.setTint(color) }

    private fun vertical() = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dp(8), dp(4), dp(8), dp(4))
    }

    private fun horizontal() = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, dp(4), 0, dp(4))
    }

    private fun text(sizeSp: Float, bold: Boolean = false) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        if (bold) setTypeface(typeface, android.graphics.Typeface.BOLD)
    }

    private fun icon() = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(dp(24), dp(24)).also { it.marginEnd = dp(8) }
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
