/*
 * One click listener type serves three lists, and the kind picks which one: theme grid rows,
 * filter tabs, or in-keyboard theme rows. Each kind stores two objects in target and owner, plus
 * the row position captured when the listener was made. onClick casts the two objects back to
 * their types and passes the tap on with that position.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.PlaceholderBindingBase;
import livescore.FixtureTab;
import app.livescore.ui2.FilterAdapter;
import kotlin.jvm.internal.Intrinsics;
import theme.ui.ThemeItemHolder;
import app.binding.ThemeItemBinding;

public final class ThemeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;
    /**
     * Adapter position captured when the listener was built. It is passed on unchanged with every
     * tap.
     */
    public final int position;

    /**
     * kind 0 expects a PlaceholderBindingBase with a ThemesAdapter. Any value other than 0 or 1
     * expects a ThemeItemBinding with the in-keyboard themes adapter. Kind 1 expects the objects
     * stored by the other constructor.
     */
    public ThemeClickListener(ViewDataBinding binding, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = binding;
        this.owner = adapter;
        this.position = position;
    }

    /**
     * This constructor always sets kind 1. It puts the filter adapter in target and the tab in
     * owner.
     */
    public ThemeClickListener(FilterAdapter filterAdapter, int position, FixtureTab filterItem) {
        this.kind = 1;
        this.target = filterAdapter;
        this.position = position;
        this.owner = filterItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        switch (this.kind) {
            case 0: {
                PlaceholderBindingBase binding = (PlaceholderBindingBase) this.target;
                ThemesAdapter themesAdapter = (ThemesAdapter) this.owner;
                // A null binding or adapter throws here rather than further down.
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(themesAdapter, "this$0");
                ThemeItem item = binding.theme;
                // If the binding has no theme set yet, the tap does nothing.
                if (item != null) {
                    themesAdapter.getThemeClickHandler().invoke(item, i);
                }
                return;
            }
            case 1: {
                FilterAdapter filterAdapter = (FilterAdapter) this.target;
                FixtureTab filterItem = (FixtureTab) this.owner;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(filterItem, "$item");
                // A tap on the tab that is already selected skips the redraw. The callback below
                // still runs on every tap.
                if (filterAdapter.selectedPosition != i) {
                    // Rebinds every row so the old selection is drawn unselected and the new one
                    // selected.
                    filterAdapter.notifyDataSetChanged();
                    filterAdapter.selectedPosition = i;
                }
                filterAdapter.callback.invoke(filterItem);
                return;
            }
            default: {
                ThemeItemBinding binding = (ThemeItemBinding) this.target;
                // This is the in-keyboard themes adapter from another package, not the
                // ThemesAdapter in this package.
                app.themes2.ThemesAdapter themeUiAdapter = (app.themes2.ThemesAdapter) this.owner;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(themeUiAdapter, "this$0");
                ThemeItemHolder item = (ThemeItemHolder) binding.getTheme();
                // As in kind 0, a binding with no theme yet ignores the tap.
                if (item != null) {
                    themeUiAdapter.getThemeScope().invoke(item, i);
                }
                return;
            }
        }
    }
}
