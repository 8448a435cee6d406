package app.keyboard.components;

import android.view.View;

/** Shows a panel (such as the expanded toolbar buttons) in place of the keyboard's keys. */
public interface ExpandedViewsHandler {
    /** Shows view over the keys, replacing any expanded view shown before. */
    void showExpandedView(View view);

    /** Removes the expanded view, if one is shown, and brings the keys back. */
    void hideExpandedView();
}
