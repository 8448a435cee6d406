/*
 * A view holder whose item view is a PlaceholderImageView. It keeps the view in a typed field, so
 * binding code can use it without casting itemView.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final PlaceholderImageView imageView;

    public PlaceholderViewHolder(PlaceholderImageView placeholderImageView) {
        super(placeholderImageView);
        this.imageView = placeholderImageView;
    }
}
