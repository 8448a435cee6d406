package app.keyboard.ui;

import app.keyboard.components.ViewsHandler;

/**
 * The handler the expandable browser is given for its focus changes: it belongs to one drag bar
 * controller and the views handler that shows the browser.
 */
public final class BrowserFocusListener {
    public final DragBarController controller;
    public final ViewsHandler viewsHandler;

    public BrowserFocusListener(DragBarController controller, ViewsHandler viewsHandler) {
        this.controller = controller;
        this.viewsHandler = viewsHandler;
    }
}
