package app.keyboard.components;

import android.view.View;

/**
 * The keyboard's views handler as the search screens drive it: besides the content area and the
 * expanded views of {@link KeyboardViewsHandler}, it shows a content view in place of the keys,
 * clears it, brings the keys back, collapses the expanded panel and hides the popups over the
 * keyboard. Callers reach it by casting the {@link ViewsHandler} they were given.
 */
public interface ViewsController extends KeyboardViewsHandler {
    /** Shows content in the keyboard's content area; adjustInsets makes it touchable. */
    void showContent(View content, boolean adjustInsets);

    /** Removes the view shown by {@link #showContent(View, boolean)}, if any. */
    void clearContent();

    /** Brings the keys back at their own height, with the default insets. */
    void restoreKeyboard();

    /** Collapses the expanded panel to the keys' height, keeping it shown. */
    void collapsePanel();

    /** Hides the popups shown over the keyboard (key previews, more-keys panels). */
    void hidePopups();

    /** Hides the content, the expanded views and the popups, then restores the keys. */
    void hideAll();
}
