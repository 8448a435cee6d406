/*
 * Hosts one ConstraintLayout that shows a suggestion strip, a clipboard text chip, or a row of
 * toolbar buttons, with a switcher button pinned at the start. Assigning `state` switches which of
 * these views is visible and reconnects their constraints, putting the strip or chip on one side
 * of the switcher by comparing the subtype language's direction with the layout direction.
 * setButtons turns a list of ButtonState into views chained start to end; on the d_2.a path,
 * buttons that do not fit move behind an extra expand button. Each visible button's
 * primaryListener is set to a refresher, so updateAppearance can redraw them after a theme change.
 * expandButton and expandedButtonScreenState must be assigned before setButtons, because both
 * paths reach updateExpandButton through updateAppearance.
 */
package com.qualeren.keyboard.framework.toolbar.internal

import analytics.AnalyticsScreen
import animation.SwitcherAnimation
import app.keyboard.components.ButtonState
import app.keyboard.components.LifecycleOwner
import app.keyboard.components.Navigator
import app.keyboard.components.ReturnButtonController
import app.keyboard.components.StackEntry
import app.keyboard.components.TaskStack
import app.keyboard.components.ToolbarScreenState
import app.keyboard.components.ToolbarState
import app.keyboard.components.ToolbarTextState
import app.keyboard.components.VisibilityListener
import app.databinding2.ToolbarButtonBinding
import app.di2.ComponentHolder
import bringintoview.DispatchTask
import app.expanded.ButtonState as ExpandButtonModel
import app.expanded.ExpandedButtonState
import app.support.SdkHelpers
import app.toolbar.ButtonClickListener
import app.toolbar.ToolbarAnimator
import app.toolbar.ToolbarClickListener
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager
import com.qualeren.keyboard.inputmethod.latin.common.LocaleUtils
import com.qualeren.keyboard.inputmethod.latin.suggestions.SuggestionStripView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.round

/**
 * Property initializers run in declaration order, so layout exists before the suggestion strip,
 * clipboard chip and switcher button add themselves to it.
 */
class ToolbarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The full list from the last setButtons call, including buttons hidden behind the expand
     * button.
     */
    private var buttons: List<ButtonState>? = null
    /**
     * Button views in chain order; on the d_2.a path the expand button, when present, is last, and
     * a ReturnButtonController always yields a ViewSwitcher in first place.
     */
    @JvmField var buttonViews: List<View> = emptyList()

    /**
     * Source of the theme colours, the context used for drawables, and the layered background
     * drawable.
     */
    @JvmField val theme = ComponentHolder.component.createImportHandler()

    /**
     * Matches the parent width when d_2.a is true and wraps its content otherwise; it adds itself
     * as a child during construction.
     */
    @JvmField val layout: ConstraintLayout = ConstraintLayout(context).apply {
        val layoutWidth = if (d_2.a) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        this.layoutParams = ViewGroup.LayoutParams(layoutWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        this@ToolbarView.addView(this)
    }
    /**
     * Inflated with layout as parent only so the XML layout params resolve; it is added explicitly
     * and its end is pinned to the parent's end until a state reconnects it.
     */
    val suggestionsView: SuggestionStripView = (LayoutInflater.from(context)
        .inflate(R.layout.mocha_suggestions, layout, false) as SuggestionStripView).apply {
        this.id = View.generateViewId()
        layout.addView(this)
    }.also {
        val constraints = ConstraintSet()
        constraints.clone(layout)
        constraints.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraints.applyTo(layout)
    }.apply {
        setJalbedorTextTooltipButtonOnClickListener({ app.toolbar.ToolbarBadgeSupplier(this@ToolbarView, 3).invoke() })
    }

    /**
     * Text chip with a compound icon on its start side; the icon and the text share the theme's
     * active item colour, and clicks go to a ToolbarClickListener with code 2.
     */
    private val clipboardView: TextView = (LayoutInflater.from(context)
        .inflate(R.layout.mocha_toolbar_clipboard, layout, false) as TextView).apply {
        this.id = View.generateViewId()
        val icon = ContextCompat.getDrawable(context, R.drawable.mocha_toolbar_clipboard)?.apply {
            setTint(theme.theme.toolbarActiveItemColor)
        }

        this.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        this.setOnClickListener(ToolbarClickListener(this@ToolbarView, 2))
        this.setTextColor(theme.theme.toolbarActiveItemColor)

        this@ToolbarView.layout.addView(this)
    }

    /**
     * Exposed as navigationListener and removed from the TaskStack in onDetachedFromWindow.
     */
    private val screenListener = ToolbarAnimator(this)

    /**
     * Pinned to the parent's start, top and bottom; every other view in a state is connected
     * relative to it.
     */
    private val switcherButton = inflateButton(layout).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.mocha_toolbar_button_switcher_padding_vertical)
        this.setPadding(this.paddingLeft, padding, this.paddingRight, padding)
        this.id = View.generateViewId()

        layout.addView(this)

        // The lambda reads the lateinit onSwitcherButtonPressed only on click, so it may be
        // assigned after construction but must be set before the first tap.
        this.setOnClickListener({ onSwitcherButtonPressed() })

        val constraints = ConstraintSet()
        constraints.clone(layout)
        constraints.connect(this.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraints.connect(this.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraints.connect(this.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraints.applyTo(layout)
    }

    /**
     * Setter contract: the same value returns early, except a ToolbarTextState, which is reapplied
     * so new clipboard text shows. The screen-shown analytics event is posted only when the value
     * changes to a text state.
     */
    var state: ToolbarState = ToolbarScreenState.Default
        set(value) {
            if (field == value && value !is ToolbarTextState) {
                return
            }

            if (field != value && value is ToolbarTextState) {
                val analytics = ComponentHolder.component.settingsStore
                val event = SdkHelpers.buildScreenShownEvent(AnalyticsScreen.TOOLBAR, null)
                analytics.postEvent(event, false)
            }

            field = value

            // Direction of the view's configuration, compared below with the direction of the
            // active subtype's language.
            val currentOrientation = context.resources.configuration.layoutDirection
            val isRTL = currentOrientation == View.LAYOUT_DIRECTION_RTL

            val inputMethodManager = RichInputMethodManager.instance
            // Initialized before reading currentSubtype.
            inputMethodManager.ensureInitialized()
            val subtype = inputMethodManager.currentSubtype
            val isCurrentRTLLanguage = LocaleUtils.rtlLanguages.contains(subtype.locale.language)

            val constraints = ConstraintSet()
            // Starts from the layout's current constraints, so any connection a branch does not
            // touch keeps its last applied value.
            constraints.clone(layout)
            // applyTo leaves these views the visibility each branch gives them, not the cloned one.
            for (view in listOf(switcherButton, suggestionsView, clipboardView)) {
                constraints.setVisibilityMode(view.id, ConstraintSet.VISIBILITY_MODE_IGNORE)
            }

            val newState = field
            when (newState) {
                ToolbarScreenState.SuggestionsWithSwitcher -> {
                    switcherButton.visibility = VISIBLE
                    suggestionsView.visibility = VISIBLE
                    clipboardView.visibility = GONE

                    // Runs when the two directions disagree, e.g. an RTL subtype language in an
                    // LTR layout (true != false): the strip's end attaches to the switcher's start
                    // and its start to the parent's start. When they agree, the strip starts after
                    // the switcher and stretches to the parent's end.
                    if (isCurrentRTLLanguage != isRTL) {
                        constraints.connect(suggestionsView.id, ConstraintSet.END, switcherButton.id, ConstraintSet.START)
                        constraints.connect(suggestionsView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    } else {
                        constraints.connect(suggestionsView.id, ConstraintSet.START, switcherButton.id, ConstraintSet.END)
                        constraints.connect(suggestionsView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    }

                    constraints.applyTo(layout)

                    for (child in buttonViews) {
                        child.visibility = GONE
                    }
                }
                ToolbarScreenState.Buttons -> {
                    switcherButton.visibility = GONE
                    suggestionsView.visibility = GONE
                    // The strip's suggestions are cleared as well as hidden, so stale words do not
                    // show on its next appearance.
                    suggestionsView.clear()
                    clipboardView.visibility = GONE

                    for (child in buttonViews) {
                        child.visibility = VISIBLE
                    }
                }
                ToolbarScreenState.SuggestionsOnly -> {
                    switcherButton.visibility = GONE
                    suggestionsView.visibility = VISIBLE
                    for (child in buttonViews) {
                        child.visibility = GONE
                    }
                    clipboardView.visibility = GONE

                    // Only the start is reconnected; the end keeps whatever the last applied set
                    // gave it.
                    constraints.connect(suggestionsView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraints.applyTo(layout)
                }
                is ToolbarTextState -> {
                    switcherButton.visibility = VISIBLE
                    clipboardView.visibility = VISIBLE
                    for (child in buttonViews) {
                        child.visibility = GONE
                    }
                    suggestionsView.visibility = GONE

                    // Smart cast: newState is a ToolbarTextState here, so its text is available.
                    clipboardView.text = newState.text

                    // Same direction test as the suggestions branch, applied to the clipboard
                    // chip.
                    if (isCurrentRTLLanguage != isRTL) {
                        constraints.connect(clipboardView.id, ConstraintSet.END, switcherButton.id, ConstraintSet.START)
                        constraints.connect(clipboardView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    } else {
                        constraints.connect(clipboardView.id, ConstraintSet.START, switcherButton.id, ConstraintSet.END)
                        constraints.connect(clipboardView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    }

                    constraints.applyTo(layout)
                }
                else -> {}
            }

            // The background drawable is rebuilt on every state assignment that gets past the
            // early return.
            background =
                if (field == ToolbarScreenState.Buttons) {
                    theme.createLayerDrawable()
                } else {
                    theme.createLayerDrawable()
                }
        }

    @JvmField var onClipboardClicked: (() -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
    }

    /**
     * ColorStateList takes the first state set that matches, so the order sets precedence:
     * activated uses the active colour, disabled uses the items colour at 30% of its alpha (e.g.
     * alpha 255 becomes (255 * 30 * 0.01).toInt() = 76), and the empty set matches everything
     * else.
     */
    private fun getButtonTint(): ColorStateList {
        // Note: ordered from most to least specific
        val states = arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(
            theme.theme.toolbarActiveItemColor,
            theme.theme.toolbarItemsColor.let { ColorUtils.setAlphaComponent(it, (Color.alpha(it) * 30 * .01f).toInt()) },
            theme.theme.toolbarItemsColor
        )

        return ColorStateList(states, colors)
    }

    /**
     * Shows every button with no expand button; hiddenButtons and moreButton are left as they
     * were. createButtonView adds each view to layout, so only the old views need removing here.
     */
    private fun setButtonsWithoutMoreButton(buttons2: List<ButtonState>) {
        for (view in buttonViews) {
            layout.removeView(view)
        }

        buttons = buttons2
        visibleButtons = buttons2
        val views = buttons2.mapIndexed { index, state ->
            createButtonView(index, state)
        }

        val constraints = ConstraintSet()
        constraints.clone(layout)

        // chain each button after the previous one
        views.forEachIndexed { index, view ->
            val previousId = views.getOrNull(index - 1)?.id

            constraints.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraints.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            if (previousId != null) {
                constraints.connect(view.id, ConstraintSet.START, previousId, ConstraintSet.END)
            } else {
                constraints.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
        }

        constraints.applyTo(layout)

        // Assigned before distributePadding, which divides by this list's size.
        buttonViews = views.toList()

        distributePadding()
        updateAppearance()

        // A rebuilt ViewSwitcher starts on child 0, so the flipped state is reapplied from
        // switcherFlipped.
        buttonViews.firstOrNull()?.let {
            it as? ViewSwitcher
        }?.let { it.displayedChild = if (switcherFlipped) 1 else 0 }
    }

    /**
     * A ReturnButtonController is allowed only at index 0; elsewhere error() throws
     * IllegalStateException. Index 0 becomes a ViewSwitcher whose child 0 is the return button and
     * child 1 a keyboard icon; any other state becomes a single ButtonView. The new view is added
     * to layout before returning, and s.primaryListener is replaced with the view's refresher.
     */
    fun createButtonView(index: Int, s: ButtonState): View {
        if (s is ReturnButtonController && index != 0) {
            error("ReturnButton (${s::class.java.simpleName}) should occupy first position")
        }

        val view = if (index == 0 && s is ReturnButtonController) {
            ViewSwitcher(context).apply {
                id = View.generateViewId()
                inflateButton(this).let {
                    it.setOnClickListener(ButtonClickListener(this@ToolbarView, s))

                    it.setGetPressedBackgroundColor {
                        // Pressed background is the items colour with alpha 66 of 255, about 26%
                        // opacity.
                        ColorUtils.setAlphaComponent(theme.theme.toolbarItemsColor, 66)
                    }

                    val animation = SwitcherAnimation(it, s, this@ToolbarView, this, 2)
                    // Run once right away so the view reflects the button's current state before
                    // any later change calls primaryListener.
                    animation.invoke()

                    s.primaryListener = animation
                    it.scaleType = ImageView.ScaleType.FIT_CENTER

                    val padding = it.resources.getDimensionPixelSize(R.dimen.mocha_toolbar_first_button_padding)
                    it.setPadding(it.paddingLeft, padding, it.paddingRight, padding)

                    // Wraps the content in width and fills the switcher's height, centred.
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }

                    addView(it, params)
                }

                inflateButton(this).let {
                    it.setImageResource(R.drawable.mocha_toolbar_keyboard)
                    // The keyboard icon child sends code 1 to the toolbar click listener.
                    it.setOnClickListener(ToolbarClickListener(this@ToolbarView, 1))
                    addView(it)
                }
            }
        } else {
            inflateButton(layout).apply {
                id = View.generateViewId()

                // A button with a back button shows the back icon in place of its own iconResId.
                if (s.hasBackButton) {
                    val back = ContextCompat.getDrawable(
                        theme.context,
                        R.drawable.mocha_keyboard_toolbar_back_icon
                    )!!
                    setImageDrawable(back)
                } else {
                    setImageResource(s.iconResId)
                }

                this.setOnClickListener(ButtonClickListener(s, this@ToolbarView))

                this.setGetPressedBackgroundColor {
                    ColorUtils.setAlphaComponent(theme.theme.toolbarItemsColor, 66)
                }

                // Like the switcher animation, invoked once for the initial look and then kept as
                // the button's primaryListener.
                val listener = DispatchTask(3, this@ToolbarView, s, this)
                listener.invoke()
                s.primaryListener = listener
            }
        }

        // The view is added here, so callers only chain its constraints.
        layout.addView(view)
        return view
    }

    /**
     * Splits the leftover screen width into side padding per button: e.g. screen 1080, measured
     * 780 and 5 buttons give 300 / 5 / 2 = 30 px each side. A negative result leaves padding
     * alone; above the maximum, each non-switcher view gets the fallback padding as a replacement;
     * otherwise the rounded value is added to each view's current padding, switcher included. With
     * no button views the float division yields infinity or NaN, and each branch then loops over
     * nothing.
     */
    fun distributePadding() {
        // An unmeasured view is measured at its natural width with the exact toolbar height, so
        // measuredWidth is usable below.
        if (measuredWidth == 0) {
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.mocha_toolbar_height),
                    View.MeasureSpec.EXACTLY)
            )
        }

        // The physical display width, not the width this view is given by its parent.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val maximumPadding = resources.getDimension(R.dimen.mocha_toolbar_button_padding_horizontal_max)

        val padding = (screenWidth - measuredWidth).toFloat() / buttonViews.count() / 2

        if (padding < 0) {
            return
        }

        if (padding > maximumPadding) {
            val fallbackPadding = resources.getDimensionPixelSize(R.dimen.mocha_toolbar_button_padding_horizontal_fallback)

            for (view in buttonViews) {
                if (view is ViewSwitcher) {
                    continue
                }

                view.setPadding(
                    fallbackPadding,
                    view.paddingTop,
                    fallbackPadding,
                    view.paddingBottom
                )
            }
        } else {
            val paddingPix = round(padding).toInt()

            for (view in buttonViews) {
                view.setPadding(
                    view.paddingLeft + paddingPix,
                    view.paddingTop,
                    view.paddingRight + paddingPix,
                    view.paddingBottom
                )
            }
        }
    }

    /**
     * The parent only supplies layout params because attachToRoot is false; callers add the view
     * themselves.
     */
    fun inflateButton(parent: ViewGroup): ButtonView {
        return LayoutInflater.from(context).inflate(R.layout.mocha_toolbar_button, parent, false) as ButtonView
    }

    /**
     * Reapplies theme-dependent state: background, switcher icon, each visible button through its
     * primaryListener, the suggestion strip, the expand button, and the tint on the ViewSwitcher's
     * keyboard child.
     */
    fun updateAppearance() {
        background =
            if (state == ToolbarScreenState.Buttons) {
                theme.createLayerDrawable()
            } else {
                theme.createLayerDrawable()
            }

        val tint = theme.theme.toolbarItemsColor
        val icon =
            ContextCompat.getDrawable(theme.context, R.drawable.mocha_keyboard_toolbar_suggestions_switcher)!!.apply {
                // A transparent items colour leaves the drawable's own colours untouched.
                if (tint != Color.TRANSPARENT) setTint(tint)
            }

        switcherButton.setImageDrawable(icon)

        for (b in visibleButtons) {
            b.primaryListener?.invoke()
        }

        suggestionsView.refresh()

        updateExpandButton()

        buttonViews.firstOrNull()?.let {
            it as? ViewSwitcher
        }?.let { it.getChildAt(1) as? ButtonView }?.let { setButtonTinted(it, true) }
    }

    fun setButtonTinted(
        holder: ButtonView,
        tinted: Boolean
    ) {
        // Passing null clears any tint, leaving the drawable's own colours.
        holder.setImageTintList(
            if (tinted) {
                getButtonTint()
            } else {
                null
            }
        )
    }

    /**
     * Assigned only when a setButtons call on the d_2.a path produces hidden buttons.
     */
    private var moreButton: ButtonView? = null

    lateinit var expandButton: ExpandButtonModel

    lateinit var expandedButtonScreenState: ExpandedButtonState

    private var hiddenButtons: List<ButtonState> = emptyList()
    private var visibleButtons: List<ButtonState> = emptyList()
    @JvmField var switcherFlipped = false

    /**
     * True as soon as any button behind the expand button is selected.
     */
    val hasActiveHiddenButton: Boolean
        get() = hiddenButtons.any { it.selected }

    lateinit var onExpandPressed: () -> Unit
    lateinit var onSwitcherButtonPressed: () -> Unit

    /**
     * visibleCount limits how many slots are used, expand button included; padding is added to
     * each view's sides. Int.MAX_VALUE means the caller does not know the fit yet, so the row is
     * measured and, if too wide, rebuilt once with a concrete count, which skips the measuring
     * block on the second pass.
     */
    fun setButtons(visibleCount: Int, padding: Int, buttons2: List<ButtonState>) {
        if (!d_2.a) {
            setButtonsWithoutMoreButton(buttons2)
            return
        }

        for (child in buttonViews) {
            layout.removeView(child)
        }

        // account for the expand button
        val (visibleButtons2, hiddenButtons2) = if (buttons2.size > visibleCount) {
            // One slot is kept for the expand button: 7 buttons with visibleCount 5 give take(4)
            // shown and takeLast(3) hidden. A visibleCount of 0 with a non-empty list makes
            // take(-1) throw.
            Pair(buttons2.take(visibleCount - 1), buttons2.takeLast(buttons2.size - visibleCount + 1))
        } else {
            Pair(buttons2, emptyList<ButtonState>())
        }

        visibleButtons = visibleButtons2

        // expandButton is lateinit, so it must be assigned before this point.
        expandButton.hiddenButtons = hiddenButtons2

        this.buttons = buttons2
        hiddenButtons = hiddenButtons2

        buttonViews = visibleButtons2.mapIndexed { index, state ->
            createButtonView(index, state).also { view ->
                // apply padding
                view.setPadding(
                    view.paddingLeft + padding,
                    view.paddingTop,
                    view.paddingRight + padding,
                    view.paddingBottom
                )
            }
        }

        if (hiddenButtons2.isNotEmpty()) {
            val viewBinding = ToolbarButtonBinding.inflate(LayoutInflater.from(context), layout, false).apply {
                setModel(expandButton)
            }

            moreButton = viewBinding.button.apply {
                this.id = View.generateViewId()
                this.setOnClickListener(ToolbarClickListener(this@ToolbarView, 0))

                // Appended last, so the chaining below places the expand button at the end of the
                // row.
                buttonViews = buttonViews + this

                // apply padding
                this.setPadding(
                    this.paddingLeft + padding,
                    this.paddingTop,
                    this.paddingRight + padding,
                    this.paddingBottom
                )

                this.setGetPressedBackgroundColor {
                    ColorUtils.setAlphaComponent(theme.theme.toolbarItemsColor, 66)
                }

                layout.addView(this)
            }

            // A change on a hidden button now refreshes the expand button's highlight and badge,
            // since that button has no view of its own.
            for (b in hiddenButtons2) {
                b.primaryListener = { updateExpandButton() }
            }

            updateExpandButton()
        }

        val constraints = ConstraintSet()
        constraints.clone(layout)

        buttonViews.forEachIndexed { index, view ->
            val previousId = buttonViews.getOrNull(index - 1)?.id

            constraints.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraints.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            if (previousId != null) {
                constraints.connect(view.id, ConstraintSet.START, previousId, ConstraintSet.END)
            } else {
                constraints.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
        }

        constraints.applyTo(layout)

        if (visibleCount == Int.MAX_VALUE) {
            // Measures at natural width with the exact toolbar height, so each child's
            // measuredWidth is set for the loop below.
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.mocha_toolbar_height),
                    View.MeasureSpec.EXACTLY)
            )

            val screenWidth = Resources.getSystem().displayMetrics.widthPixels

            if (screenWidth < measuredWidth) {
                val singleButtonPadding = resources.getDimensionPixelSize(R.dimen.mocha_toolbar_button_padding_horizontal)
                val buttonPaddingVertical = resources.getDimensionPixelSize(R.dimen.mocha_toolbar_button_padding_vertical)
                val expandIcon =
                    ContextCompat.getDrawable(theme.context, R.drawable.mocha_keyboard_toolbar_expand_icon)!!
                // The expand icon is scaled to the inner height: e.g. a 24x24 icon, measuredHeight
                // 120 and vertical padding 24 give itemHeight 72 and buttonWidth 72; with
                // horizontal padding 16, singleButtonWidth is 104.
                val itemHeight = measuredHeight - buttonPaddingVertical * 2
                val buttonWidth = expandIcon.intrinsicWidth * itemHeight / expandIcon.intrinsicHeight
                val singleButtonWidth = (singleButtonPadding * 2) + buttonWidth

                // keep only as many buttons as fit next to the expand button
                var count = 0
                var currentWidth = 0
                // Stops at the first view where the running width plus one expand button passes
                // the screen width. E.g. screen 1080 and views 150 wide: after 7 views the width
                // is 1050, 1050 + 104 > 1080, so setButtons(7, (1080 - 1050) / 7 / 2 = 2) keeps 6
                // buttons plus the expand button.
                for (view in buttonViews) {
                    count++
                    currentWidth += view.measuredWidth
                    if (currentWidth + singleButtonWidth > screenWidth) {
                        val padding2 = ((screenWidth - currentWidth).toFloat() / count / 2).toInt()
                        setButtons(count, padding2, buttons2)
                        return
                    }
                }
            }

            // Reached when everything fits or no view crossed the limit; the leftover width
            // becomes padding.
            distributePadding()
        }

        updateAppearance()

        // Reapplied for the same reason as in setButtonsWithoutMoreButton: the new ViewSwitcher
        // starts on child 0.
        buttonViews.firstOrNull()?.let {
            it as? ViewSwitcher
        }?.let {
            it.displayedChild = if (switcherFlipped) 1 else 0
        }
    }

    /**
     * The expand button is highlighted when a hidden button is selected or the expanded screen is
     * open. It shows the back icon while a hidden button is active, and the notification badge
     * only when some hidden button has a count above zero, none is active and the screen is not
     * expanded.
     */
    fun updateExpandButton() {
        val expanded = expandedButtonScreenState.expanded

        expandButton.highlighted = hasActiveHiddenButton || expanded
        // rebind
        expandButton.refresh(1)

        moreButton?.let { button ->
            val up = if (hasActiveHiddenButton) {
                ContextCompat.getDrawable(theme.context, R.drawable.mocha_keyboard_toolbar_back_icon)!!
            } else {
                ContextCompat.getDrawable(theme.context, R.drawable.mocha_keyboard_toolbar_expand_icon)!!
            }

            button.setImageDrawable(up)
            button.setImageTintList(getButtonTint())

            val showNotification = hiddenButtons.any {
                it.notificationCount > 0
            } && !hasActiveHiddenButton && !expanded

            button.setHasNotification(showNotification)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted rather than run inline, so padding is recomputed on a later pass of the main
        // looper after the configuration change.
        this.post(::distributePadding)
    }

    /**
     * navigator must be assigned and must be a TaskStack; otherwise the lateinit read or the cast
     * throws.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        (navigator as TaskStack).listeners.remove(screenListener)
    }

    lateinit var navigator: Navigator

    /**
     * Backing field for lifecycleOwner, which reads and writes it directly.
     */
    @JvmField var pendingDisplay: LifecycleOwner? = null

    /** The IME's lifecycle owner, set when the input view is set up (kept in [pendingDisplay]). */
    var lifecycleOwner: LifecycleOwner?
        get() = pendingDisplay
        set(value) {
            pendingDisplay = value
        }

    /** The screen on top of the navigator when the toolbar was attached, if any. */
    var currentDestination: StackEntry? = null

    /** Registered with the navigator: flips the first button as screens open and close. */
    val navigationListener: VisibilityListener
        get() = screenListener

    /** Re-reads the current theme's colours and drawables into the toolbar. */
    fun applyTheme() {
        updateAppearance()
    }

    companion object {
        /** The expand button's default flag (no flag set). */
        const val defaultFlag: Int = 0

        /**
         * A button with a back button only runs its secondaryListener. Otherwise the exit is
         * reported when c_2.a is a MochaIME whose keyboardAnalytics is a KeyboardAnalyticsImpl,
         * and the safe casts skip the report in any other case; then the button is activated.
         */
        @JvmStatic
        fun onButtonClicked(button: ButtonState) {
            if (button.hasBackButton) {
                button.secondaryListener?.invoke()
                return
            }

            ((c_2.a as? com.qualeren.keyboard.framework.MochaIME)?.keyboardAnalytics as? tracking.KeyboardAnalyticsImpl)?.onToolbarExit(button)

            button.activate()
        }
    }
}
