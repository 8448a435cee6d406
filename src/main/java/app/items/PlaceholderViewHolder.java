/*
 * Row holder that keeps a direct reference to the placeholder image found in its layout, so
 * binding needs no view lookup.
 */
package app.items;

import android.view.View;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import n4.w1_2;

public final class PlaceholderViewHolder extends w1_2 {
    public final PlaceholderImageView placeholder;

    public PlaceholderViewHolder(View view, PlaceholderImageView placeholderImageView) {
        super(view);
        this.placeholder = placeholderImageView;
    }
}
