/*
 * Sets how many grid columns each row spans, so that some rows fill the full width.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ThemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ThemesFragment fragment;
    public final int spanCount;

    public ThemeSpanSizeLookup(ThemesFragment themesFragment, int i) {
        this.fragment = themesFragment;
        this.spanCount = i;
    }

    @Override
    public final int getSpanSize(int i) {
        ThemesAdapter themesAdapter = this.fragment.getThemesAdapter();
        // A row of view type 0 spans all columns, and any other row spans one. For example, with
        // spanCount 3 a type-0 row gets 3. A position past the item list gets 1 without calling
        // getItemViewType.
        return (i >= themesAdapter.getItems().size() || themesAdapter.getItemViewType(i) != 0) ? 1 : this.spanCount;
    }
}
