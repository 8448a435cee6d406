package app.items;

import android.view.View;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import recycler.ItemViewHolder;

/**
 * Keeps the placeholder view found at creation, so binding needs no findViewById.
 */
public final class PlaceholderViewHolder extends ItemViewHolder {
    public final PlaceholderImageView placeholder;

    public PlaceholderViewHolder(View view, PlaceholderImageView placeholderImageView) {
        super(view);
        this.placeholder = placeholderImageView;
    }
}
