/*
 * Wraps a suggestion row: the binding's first LinearLayout is the view, the view model comes from
 * the global search component, and taps go to the shared click handler. The suggestion and query
 * fields start null and are not set here, and unlike the brand and product rows no view-holder
 * helper is fetched.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import com.qualeren.sdk.Suggestion;
import com.qualeren.sdk.internal.framework.database.MultiHolder;
import com.qualeren.sdk.search.internal.di.SearchComponent;
import com.qualeren.sdk.search.internal.theme.SearchStyles;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import app.util.h_2;

import n4.w1_2;

import ads.player.ViewClickHandler;

import app.proxy.CursorUtils;

public final class SuggestionViewHolder extends w1_2 {
    public static final int DEFAULT_ID = 0;
    public final MultiHolder binding;
    public final SearchViewModel viewModel;
    public final SearchStyles styles;
    public Suggestion suggestion;
    public String query;

    public SuggestionViewHolder(MultiHolder binding, SearchStyles styles) {
        super((LinearLayout) binding.first);
        this.binding = binding;
        this.styles = styles;

        View view2;
        // Kind 24 and every other kind both choose binding.first, so the listener always lands on
        // the holder's own root view.
        switch(binding.kind) {
            case 24:
                MultiHolder binding2 = this.binding;
                view2 = (LinearLayout) binding2.first;
                break;
            default:
                MultiHolder binding3 = this.binding;
                view2 = (LinearLayout) binding3.first;
                break;
        }

        // The listener is attached only after the component check passes; a null component throws
        // before any listener exists.
        SearchComponent searchWidget = CursorUtils.searchWidget;
        if (searchWidget != null) {
            this.viewModel = (SearchViewModel) searchWidget.searchResults.get();
            // 23 selects this holder's case in the shared click handler
            view2.setOnClickListener(new ViewClickHandler(this, 23));
        } else {
            h_2.O("searchWidget");
            throw null;
        }
    }
}
