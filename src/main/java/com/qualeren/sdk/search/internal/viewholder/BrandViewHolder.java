/*
 * Wraps a brand row: the binding's root ConstraintLayout becomes the holder's view, the view model
 * and view-holder helper come from the global search component, and taps on the root go to the
 * shared click handler with this holder. The brand and selectedIds fields start null, and the
 * constructor leaves them unset.
 */
package com.qualeren.sdk.search.internal.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.internal.framework.database.BrandDao;
import com.qualeren.sdk.search.internal.di.SearchComponent;
import com.qualeren.sdk.search.internal.theme.SearchStyles;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import app.util.h_2;

import java.util.Set;

import n4.w1_2;

import app.proxy.CursorUtils;

import ads.player.ViewClickHandler;

public final class BrandViewHolder extends w1_2 {
    public static final int DEFAULT_ID = 0;

    public final BrandDao binding;
    public final SearchViewModel viewModel;
    public final ViewHolderHelper viewHolderHelper;
    public final SearchStyles styles;
    public Brand brand;
    public Set selectedIds;

    public BrandViewHolder(BrandDao binding, SearchStyles styles) {
        super((ConstraintLayout) binding.root);

        this.binding = binding;
        this.styles = styles;
        // Read once into a local so the null check and both lookups see the same component; it
        // must be set before any brand row is built, or construction throws.
        SearchComponent searchWidget = CursorUtils.searchWidget;
        if (searchWidget != null) {
            this.viewModel = (SearchViewModel) searchWidget.searchResults.get();
            this.viewHolderHelper = (ViewHolderHelper) searchWidget.searchService.get();
        } else {
            h_2.O("searchWidget");
            throw null;
        }

        // 21 selects this holder's case in the shared click handler
        ((ConstraintLayout) binding.root).setOnClickListener(new ViewClickHandler(this, 21));
    }
}
