package app.databinding;

import android.view.View;

/** The views of one list item: its root view, which the item's view holder holds. */
public class ItemBinding {
    public final View root;

    public ItemBinding(View root) {
        this.root = root;
    }
}
