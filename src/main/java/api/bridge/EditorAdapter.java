package api.bridge;

import app.browser.prefs.BrowserPrefs;
import app.keyboard.components.Editor;
import app.keyboard.components.ViewsHandler;

/**
 * Connects the in-keyboard browser to the keyboard: the views handler it is shown through, the
 * editor it types into and the browser's stored preferences.
 */
public final class EditorAdapter {
    public final ViewsHandler viewsHandler;
    public final Editor editor;
    public final BrowserPrefs browserPrefs;

    public EditorAdapter(ViewsHandler viewsHandler, Editor editor, BrowserPrefs browserPrefs) {
        this.viewsHandler = viewsHandler;
        this.editor = editor;
        this.browserPrefs = browserPrefs;
    }
}
