package app.keyboard.ui;

/**
 * Told when the in-keyboard browser popup opens over the current screen.
 */
public interface BrowserPopupListener {
    void onPopupOpened();
}
