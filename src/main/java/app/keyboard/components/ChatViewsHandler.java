package app.keyboard.components;

/**
 * The keyboard's views handler as the chat screen uses it: attachRoot shows the chat over the
 * keys, clearViews removes every panel view it shows and brings the keys back.
 */
public interface ChatViewsHandler extends ViewsHandler {
    void clearViews();
}
