package app.keyboard.components;

import android.view.View;

/**
 * The IME's handler of the views placed around the keys: it resizes the keyboard content (the
 * area that screens such as vibes or the browser replace the keys with), adds and removes the
 * search widget, the view above the toolbar, the overlay and the expanded views. Callers reach it
 * by casting the {@link ViewsHandler} they were given.
 */
public interface KeyboardViewsHandler extends ViewsHandler, ExpandedViewsHandler {
    /** The keyboard content's current height in px. */
    int currentHeight();

    /** The height in px the content returns to when collapsed: the keys' own height. */
    int defaultCollapsedHeight();

    /** The height in px of the keys. */
    int keyboardHeight();

    /** The content view whose height is changed, or null before the input view exists. */
    View getKeyboardContent();

    /**
     * Sets the content's height in px; with adjustInsets the touchable insets follow the new
     * height.
     */
    void updateHeight(int height, boolean adjustInsets);

    /** Same as {@link #updateHeight(int, boolean)}. */
    default void setHeight(int height, boolean adjustInsets) {
        updateHeight(height, adjustInsets);
    }

    /** Restores the default height and insets. */
    void reset();

    /** The view shown above the toolbar (the search widget or an overlay), or null. */
    View getViewAboveToolbar();

    /** Puts view above the toolbar as the search widget; adjustInsets makes it touchable. */
    void addSearchWidget(View view, boolean adjustInsets);

    void removeSearchWidget();

    /**
     * Puts view directly above the toolbar (an ad banner, for example), replacing any view there;
     * adjustInsets makes it touchable.
     */
    void showViewAboveToolbar(View view, boolean adjustInsets);

    void removeViewAboveToolbar();

    /** Shows view over the keyboard and the toolbar (a tutorial, for example). */
    void showOverlay(View view);

    void removeOverlay();
}
