package app.items;

import android.view.View;

import recycler.ItemViewHolder;

/**
 * View holder with no extra state; it binds nothing beyond the item view.
 */
public final class EmptyViewHolder extends ItemViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
