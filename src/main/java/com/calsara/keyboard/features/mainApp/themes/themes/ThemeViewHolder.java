package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.recyclerview.widget.RecyclerView;

import bindings.PlaceholderBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemesAdapter adapter;
    public final PlaceholderBinding binding;

    /**
     * The root view comes from the binding; the adapter is kept alongside it.
     */
    public ThemeViewHolder(ThemesAdapter themesAdapter, PlaceholderBinding placeholderBinding) {
        super(placeholderBinding.rootView);
        this.adapter = themesAdapter;
        this.binding = placeholderBinding;
    }
}
