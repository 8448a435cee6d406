package ime

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.keyboard.components.ViewsController
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * The keyboard service's own views handler: a panel view given to [attachRoot] is shown over the
 * keys through the [Host] (the input method service), and [hide]/[detachRoot] take it away again.
 * The panels' view stack (showView, addView, hideAll, reset) comes from the base class. As the
 * [ViewsController] the screens cast it to, it places views in the service's input view: content
 * and expanded panels in place of the keys, a view (the search widget, a banner) above the
 * toolbar, and keeps the service's inset flags in step.
 */
class ViewsHandlerImpl(private val host: Host) : app.keyboard.components.ViewsHandlerImpl(), ViewsController,
    app.keyboard.components.ChatViewsHandler {

    /** The input method service that lays panel views out over its keyboard. */
    interface Host {
        /** Shows [view] over the keys, replacing any panel shown before. */
        fun showPanelView(view: View)

        /** Removes the panel view shown by [showPanelView], if any. */
        fun hidePanelView()
    }

    init {
        service = host as? android.inputmethodservice.InputMethodService
        keyboardHost = host as? com.qualeren.keyboard.framework.MochaIME
    }

    /** The panel now shown, or null. */
    var currentView: View? = null
        private set

    /** The view shown in place of the keys by [showExpandedView], or null. */
    private var expandedView: View? = null

    override fun attachRoot(root: View) {
        if (currentView === root) return
        currentView = root
        host.showPanelView(root)
    }

    override fun detachRoot() {
        hide()
    }

    /** The chat screen's close: its panel and any expanded view go, the keys come back. */
    override fun clearViews() {
        hideExpandedView()
        hide()
    }

    override fun hide() {
        if (currentView == null) return
        currentView = null
        host.hidePanelView()
    }

    /** What a drag or a height animation resizes: the content or the expanded panel in place of the keys. */
    private val resized: View? get() = keyboardContent?.takeIf { keyboardHost?.keyboardView?.visibility == View.INVISIBLE } ?: expandedView

    override fun currentHeight(): Int = resized?.layoutParams?.height ?: keyboardHeight()

    override fun defaultCollapsedHeight(): Int = keyboardHeight()

    override fun getKeyboardContent(): View? = keyboardHost?.keyboardContent

    override fun updateHeight(height: Int, adjustInsets: Boolean) {
        val content = resized ?: return
        content.layoutParams = content.layoutParams.also { it.height = height }
        keyboardHost?.shouldAdjustInsetsByToolbar = !adjustInsets
    }

    /** Forgets the panel stack and brings the keys back at their own height. */
    override fun reset() {
        super.reset()
        keyboardContent?.let { updateHeight(defaultCollapsedHeight(), false) }
        keyboardHost?.shouldAdjustInsetsByToolbar = true
    }

    override fun getViewAboveToolbar(): View? = keyboardHost?.viewAboveToolbar

    override fun addSearchWidget(view: View, adjustInsets: Boolean) = showViewAboveToolbar(view, adjustInsets)

    override fun removeSearchWidget() = removeViewAboveToolbar()

    override fun showViewAboveToolbar(view: View, adjustInsets: Boolean) {
        val ime = keyboardHost ?: return
        removeViewAboveToolbar()
        place(view, ConstraintLayout.LayoutParams.WRAP_CONTENT, overKeys = false)
        ime.viewAboveToolbar = view
        ime.shouldAdjustInsetsByViewAboveToolbar = adjustInsets
    }

    override fun removeViewAboveToolbar() {
        val ime = keyboardHost ?: return
        detach(ime.viewAboveToolbar)
        ime.viewAboveToolbar = null
        ime.shouldAdjustInsetsByViewAboveToolbar = false
    }

    /** Takes the overlay (shown by showOverlay) away and forgets the panel stack. */
    override fun removeOverlay() {
        super.hideAll()
        super.reset()
    }

    override fun showExpandedView(view: View) {
        hideExpandedView()
        place(view, keyboardHeight(), overKeys = true)
        expandedView = view
        // Dragged taller, it reaches over the toolbar; the touchable region follows its top.
        keyboardHost?.viewOverKeyboardAndToolbar = view
    }

    override fun hideExpandedView() {
        detach(expandedView)
        expandedView = null
        keyboardHost?.viewOverKeyboardAndToolbar = null
    }

    override fun showContent(content: View, adjustInsets: Boolean) {
        val ime = keyboardHost ?: return
        clearContent()
        val panel = expandedView
        if (adjustInsets && panel != null) {
            // A search panel's results (SearchScreen): its list shows them, the panel goes above
            // the toolbar so that the keys stay for the next letters, and the content (the
            // no-match note) above the panel.
            panel.layoutParams = (panel.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = R.id.toolbar
            }
            place(content, ConstraintLayout.LayoutParams.WRAP_CONTENT, overKeys = false)
            content.layoutParams = (content.layoutParams as ConstraintLayout.LayoutParams).apply { bottomToTop = panel.id }
        } else {
            place(content, keyboardHeight(), overKeys = true)
            ime.keyboardView?.visibility = View.INVISIBLE
        }
        ime.keyboardContent = content
        ime.shouldAdjustInsetsByToolbar = !adjustInsets
    }

    override fun clearContent() {
        val ime = keyboardHost ?: return
        detach(ime.keyboardContent)
        ime.keyboardContent = null
    }

    override fun restoreKeyboard() {
        val ime = keyboardHost ?: return
        ime.keyboardView?.visibility = View.VISIBLE
        ime.shouldAdjustInsetsByToolbar = true
    }

    override fun collapsePanel() = updateHeight(defaultCollapsedHeight(), true)

    /**
     * Dismisses what is shown over the keys for a screen that is leaving (SearchController.detach):
     * the key preview, and the panel its bind showed in place of the keys (showExpandedView).
     */
    override fun hidePopups() {
        keyboardHost?.keyboardView?.gestureFloatingTextDrawingPreview?.dismiss()
        hideExpandedView()
    }

    override fun hideAll() {
        super.hideAll()
        clearContent()
        hideExpandedView()
        hidePopups()
        restoreKeyboard()
    }

    /** Adds [view] to the input view: with its bottom on the keys' bottom, or on the toolbar's top. */
    private fun place(view: View, height: Int, overKeys: Boolean) {
        val parent = keyboardHost?.inputView ?: return
        detach(view)
        // A panel shown later (showPanelView) lays out the input view by ConstraintSet, which
        // needs an id on each child.
        if (view.id == View.NO_ID) view.id = View.generateViewId()
        val params = ConstraintLayout.LayoutParams(0, height)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        if (overKeys) params.bottomToBottom = R.id.keyboard_view else params.bottomToTop = R.id.toolbar
        parent.addView(view, params)
    }

    private fun detach(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
