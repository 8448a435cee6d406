/*
 * Reads the pixel sizes the suggestion list needs once, at construction. These are heights for
 * brand, product and plain suggestion rows, plus the separator's height and its top and bottom
 * margins, all resolved through the recycler view's resources.
 */
package com.qualeren.sdk.search.internal;

import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class SuggestionDimensions {
    public final int brandHeight;
    public final int productHeight;
    public final int suggestionHeight;
    public final int separatorHeight;
    public final int separatorTopMargin;
    public final int separatorBottomMargin;
    /**
     * The constructor takes a CustomRecyclerView but stores it under the plain RecyclerView type.
     */
    public final RecyclerView recyclerView;

    public SuggestionDimensions(CustomRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least 1 px,
        // so 0.4 px becomes 1.
        this.brandHeight = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_suggestion_brand_height);
        this.productHeight = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_suggestion_product_height);
        this.suggestionHeight = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_search_widget_suggestion_height);
        this.separatorHeight = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_search_widget_separator_height);
        this.separatorTopMargin = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_search_widget_separator_top_margin);
        this.separatorBottomMargin = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_search_widget_separator_bottom_margin);
    }
}
