/*
 * A view holder for a theme grid row. It keeps the owning ThemesAdapter and the data binding whose
 * root is the item view.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThemeStateBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemesAdapter adapter;
    public final ThemeStateBinding binding;

    public ThemeViewHolder(ThemesAdapter themesAdapter, ThemeStateBinding placeholderBinding) {
        super(placeholderBinding.root);
        this.adapter = themesAdapter;
        this.binding = placeholderBinding;
    }
}
