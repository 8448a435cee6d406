/*
 * Zero-argument function object for the search widget; its action code picks what c() does or
 * builds. Action 0 turns personalised search back on, re-applies the privacy layout, and returns
 * nl.r_2.a. Action 1 builds a SearchAdapter from the widget styles. Action 2 builds a
 * QuickLinkAdapter wired to the view model through two function references. Any other action
 * builds a RecentSearchesBinder over the recent-searches view binding. Each call to c() creates a
 * new object, so a caller needing one shared adapter must keep the result.
 */
package com.qualeren.sdk.search;

import am.l_2;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFunctionReference;
import com.qualeren.sdk.search.internal.QuickLinkAdapter;
import com.qualeren.sdk.search.internal.SearchAdapter;
import com.qualeren.sdk.search.internal.recents.RecentSearchesBinder;
import com.qualeren.sdk.search.internal.impressions.SearchImpressions;
import com.qualeren.sdk.search.internal.theme.SearchStyles;
import com.qualeren.sdk.search.internal.viewholder.ViewHolderHelper;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import widgets.RecentSearchesBinding;

import app.emoji.FunctionRefAdapter;

public final class SearchViewFactoryLambda extends l_2 implements zl.a_2 {
    public final int action;
    public final MochaSearchWidget widget;

    public SearchViewFactoryLambda(MochaSearchWidget mochaSearchWidget, int i) {
        super(0);
        this.action = i;
        this.widget = mochaSearchWidget;
    }

    @Override
    public final Object c() {
        switch (this.action) {
            case 0:
                // This is the reverse of the search-off menu item, which turns the setting off and
                // collapses the content.
                this.widget.getViewModel$keyboard_sdk_release().setPersonalisedSearchEnabled(true);
                this.widget.adjustLayoutToPrivacySetting();
                return nl.r_2.a;
            case 1:
                return new SearchAdapter(this.widget.getStyles$keyboard_sdk_release());
            case 2:
                // Both references are bound to the same view model, with codes 8 and 23. The casts
                // type them as a two-argument and a one-argument function for the adapter.
                return new QuickLinkAdapter(this.widget.getStyles$keyboard_sdk_release(), this.widget.getViewHolderHelper$keyboard_sdk_release(), (kotlin.jvm.functions.Function2) new ThemesFunctionReference(this.widget.getViewModel$keyboard_sdk_release(), 8), (kotlin.jvm.functions.Function1) new FunctionRefAdapter(this.widget.getViewModel$keyboard_sdk_release(), 23));
            default:
                RecentSearchesBinding recentSearchesBinding = this.widget.binding.recentSearches;
                gg.h_2.h(recentSearchesBinding, "recentSearches");
                SearchStyles styles$keyboard_sdk_release = this.widget.getStyles$keyboard_sdk_release();
                SearchImpressions searchImpressions$keyboard_sdk_release = this.widget.getSearchImpressions$keyboard_sdk_release();
                SearchViewModel viewModel$keyboard_sdk_release = this.widget.getViewModel$keyboard_sdk_release();
                // Codes 24 and 25 bind two separate one-argument callbacks to the view model. Both
                // are built fresh for each binder.
                FunctionRefAdapter functionRefAdapter = new FunctionRefAdapter(viewModel$keyboard_sdk_release, 24);
                SearchViewModel viewModel$keyboard_sdk_release2 = this.widget.getViewModel$keyboard_sdk_release();
                return new RecentSearchesBinder(recentSearchesBinding, styles$keyboard_sdk_release, searchImpressions$keyboard_sdk_release, functionRefAdapter, new FunctionRefAdapter(viewModel$keyboard_sdk_release2, 25));
        }
    }
}
