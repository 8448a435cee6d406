/*
 * Builds and drives a theme-picking panel: a grid of theme tiles plus a no-internet bar, an error
 * feedback bar and a close button, all colored from the KeyboardBackgroundDrawer. Callers push new
 * lists through setItems, which diffs them into the ThemesAdapter, and show the bars through
 * showNoInternet and showErrorFeedback. configureLayoutManager shapes the grid from resources, and
 * reloadAdapter resets the list while keeping its scroll state. onThemeSelected dismisses the
 * current views handler and opens and wires up the ThemePickerButton for the chosen theme.
 */
package app.themes2

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ThemesButtonListBinding
import app.keyboard.components.LifecycleListenerRegistry
import app.keyboard.components.LifecycleOwner
import app.keyboard.components.ViewStack
import app.keyboard.components.ViewsHandler
import resources.ResourceDrawablesKt.loadDrawable
import app.theme.ResourceTheme
import app.theme2.ThemeRepository
import app.themepicker.ThemePickerButton
import ads.player.ViewClickHandler
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesDiffCallback
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import theme.ui.KeyboardBackgroundDrawer
import theme.ui.ThemeListItem
import theme.ui.ThemeView
import tracking.screenShownEvent
import v2.alphaComponent

class ThemesButtonList(
    context: Context,
    @JvmField val viewsHandler: ViewsHandler,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val themePicker: ThemePickerButton,
    @JvmField val styles: KeyboardBackgroundDrawer
) : ThemesButtonView {

    companion object {
        @JvmStatic
        fun reloadAdapter(buttonList: ThemesButtonList) {
            val colorPreviewList = buttonList.binding.themesList
            colorPreviewList.adapter.let {
                val layoutManager = colorPreviewList.layoutManager
                // The layout manager state is saved before the same adapter is reassigned, which
                // makes the RecyclerView reset its views, and is restored afterwards.
                // configureLayoutManager then installs a fresh grid that re-reads span count and
                // orientation.
                val state = layoutManager?.onSaveInstanceState()
                colorPreviewList.adapter = it
                colorPreviewList.layoutManager?.onRestoreInstanceState(state)
                buttonList.configureLayoutManager()
            }
        }
    }

    /**
     * Must be assigned before setItems runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ThemesAdapter

    @JvmField val binding = ThemesButtonListBinding.inflate(com.bumptech.glide.d_2.v0(context))

    fun configureLayoutManager() {
        val colorPreviewList = binding.themesList
        val resources = colorPreviewList.context.resources
        // The span count comes from an integer resource, so it can differ per configuration.
        val spanCount = resources.getInteger(R.integer.mocha_themes_button_list_span_count)
        val isLeadingEdge = com.bumptech.glide.d_2.F0(colorPreviewList.context)
        // The grid is vertical when the check on the list's context returns true, otherwise
        // horizontal. A new GridLayoutManager replaces any previous one and starts without its
        // scroll state.
        colorPreviewList.layoutManager = GridLayoutManager(
            colorPreviewList.context,
            spanCount,
            if (isLeadingEdge) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL,
            false
        )
        colorPreviewList.requestLayout()
    }

    @JvmField var presenter: ThemesView? = null

    init {
        // This runs after `binding` exists because initializers and init blocks run in declaration
        // order; lifecycleListener is created only after this block.
        binding.root.background = styles.keyboardBackgroundStyles.createDrawable()

        binding.closeButton.setOnClickListener(ViewClickHandler(this, 19))
    }

    @JvmField val lifecycleListener = ThemesLifecycleObserver(this)

    override fun setItems(items: List<ThemeListItem>) {
        // Halts any fling first so the list is not moving while rows are inserted, removed or
        // moved.
        binding.themesList.stopScroll()
        adapter.run {
            // The diff must be computed against the old list before it is replaced. `items` is
            // swapped before dispatching so that the resulting notify calls rebind rows from the
            // new list.
            val diff = DiffUtil.calculateDiff(ThemesDiffCallback(this.items, 2, items))
            this.items = items
            diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        }
    }

    override fun showErrorFeedback() {
        binding.apply {
            // Nothing in this class hides the feedback bar again.
            feedbackBar.visibility = View.VISIBLE

            feedbackBar.background = styles.colors().feedbackBackgroundColor().let { color ->
                loadDrawable(styles.context, "context", styles.context, R.drawable.mocha_kb_feedback_message_bad_background_shape).also {
                    // A transparent configured color means no tint, so the drawable keeps its own
                    // color; the icons below follow the same rule.
                    if (color != Color.TRANSPARENT) {
                        it.setTint(color)
                    }
                }
            }

            feedbackText.let { textView ->
                textView.setTextColor(styles.colors().feedbackTextColor())
                val iconColor = styles.colors().feedbackTextColor()
                loadDrawable(styles.context, "context", styles.context, R.drawable.mocha_kb_feedback_bad_type_icon).also { drawable ->
                    if (iconColor != Color.TRANSPARENT) {
                        drawable.setTint(iconColor)
                    }
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
            }

            closeButton.let { imageView ->
                val iconColor = styles.colors().feedbackTextColor()
                loadDrawable(styles.context, "context", styles.context, R.drawable.mocha_kb_feedback_messages_all_close_type_icon).also { drawable ->
                    if (iconColor != Color.TRANSPARENT) {
                        drawable.setTint(iconColor)
                    }
                    imageView.setImageDrawable(drawable)
                }
            }

        }
    }

    /** Marks the grid offline (the no-internet bar) or online. */
    fun setOffline(offline: Boolean) = showNoInternet(offline)

    override fun showNoInternet(show: Boolean) {
        binding.apply {
            // Only visibility depends on `show`; the text, colors and icons are reapplied on every
            // call, even when the bar is hidden.
            errorBar.visibility = if (show) View.VISIBLE else View.GONE

            errorText.let { textView ->
                textView.text = textView.context.getString(R.string.mocha_themes_button_no_internet_connection)
                textView.setTextColor(styles.colors().errorTextColor())

                val iconColor = styles.colors().errorTextColor()
                loadDrawable(styles.context, "context", styles.context, R.drawable.mocha_kb_error_connection_type_icon).also { drawable ->
                    if (iconColor != Color.TRANSPARENT) {
                        drawable.setTint(iconColor)
                    }
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }

            }

            errorSeparator.background = styles.colors().separatorColor().let { background ->
                // Separator uses the base color at 10% of its own alpha.
                val alpha = alphaComponent(background, (Color.alpha(background) * 10 * 0.01f).toInt())
                val theme = loadDrawable(styles.context, "context", styles.context, R.drawable.mocha_kb_error_bar_separator_shape)
                // A base alpha of 255 gives 255 * 10 * 0.01 = 25.5, truncated to 25. The tint is
                // skipped only when the resulting color equals Color.TRANSPARENT.
                if (alpha != Color.TRANSPARENT) {
                    theme.setTint(alpha)
                }
                theme
            }
        }
    }

    override fun onThemeSelected(theme: ThemeView) {
        val picker = themePicker
        // Ignore selections while the picker is already open.
        if (picker.attached) {
            return
        }
        (viewsHandler as ViewStack).dismiss()
        // Marking the picker attached before inflating makes any later selection return early
        // until the flag is cleared elsewhere.
        picker.attached = true
        picker.inflate()
        // Only resource themes are accepted; any other theme item fails this cast with
        // ClassCastException.
        val keyboardTheme = theme.themeItem as ResourceTheme
        (picker.lifecycleOwner as LifecycleListenerRegistry).addLifecycleListener(picker)
        val presenter = picker.presenter
        // The theme is assigned first because the selection check below reads presenter.theme
        // back.
        presenter.theme = keyboardTheme
        val request = screenShownEvent(presenter.buildEvent(), null)
        presenter.analytics.postEvent(request, false)
        presenter.view = picker
        // tintEnabled stays false while the theme and switch state are set up, and turns true just
        // before the preview and Apply button are refreshed.
        presenter.tintEnabled = false
        val selectedTheme = presenter.theme
        val repository = presenter.themesRepo as ThemeRepository
        // The switch starts on for themes other than the selected one; for the selected one it
        // follows its border setting.
        presenter.setSelected(if (repository.isSelected(selectedTheme)) repository.isSelectedThemeBordered() else true)
        presenter.tintEnabled = true
        // The preview drawable and the button are refreshed last, after the switch state is set
        // and tinting is enabled again.
        picker.setPreviewDrawable(presenter.getButtonDrawable())
        presenter.updateButton()
    }
}
