package ime

import android.view.View
import app.keyboard.components.ViewsHandler

/**
 * The keyboard service's own views handler: a panel view given to [attachRoot] is shown over the
 * keys through the [Host] (the input method service), and [hide]/[detachRoot] take it away again.
 * The panels' view stack (showView, addView, hideAll, reset) comes from the base class.
 */
class ViewsHandlerImpl(private val host: Host) : app.keyboard.components.ViewsHandlerImpl() {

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

    override fun attachRoot(root: View) {
        if (currentView === root) return
        currentView = root
        host.showPanelView(root)
    }

    override fun detachRoot() {
        hide()
    }

    override fun hide() {
        if (currentView == null) return
        currentView = null
        host.hidePanelView()
    }
}
