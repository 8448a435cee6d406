package app.keyboard.components;

import android.view.View;

/** A views handler that can open an expandable panel (the in-keyboard browser) over the keys. */
public interface DefaultViewsHandler extends ViewsHandler {
    /** Shows view over the panel now shown. */
    void addExpandableView(View view);
}
