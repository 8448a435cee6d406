package app.keyboard.helpers

import app.keyboard.components.KeyboardViewsHandler
import app.keyboard.components.ViewsHandler

/** Helpers for views that resize the keyboard content through the IME's views handler. */
object ViewsHandlerHelper {
    /**
     * Applies one animation frame's height (px) to the keyboard content, with the touchable
     * insets following it. viewsHandler must be the IME's KeyboardViewsHandler.
     */
    @JvmStatic
    fun applyAnimatedHeight(viewsHandler: ViewsHandler, height: Int) {
        (viewsHandler as KeyboardViewsHandler).updateHeight(height, true)
    }
}
