/*
 * Holds, as final fields, the search widget's views that its constructor receives; it neither
 * inflates nor looks anything up, so each field is whatever the caller passed, null included.
 * getRoot, the ViewBinding entry point, returns rootView.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualeren.sdk.search.MochaPrivateSearchWidget;
import com.qualeren.sdk.search.internal.CustomRecyclerView;

import widgets.RecentSearchesBinding;

/**
 * The views of the mocha_search_widget layout, found once by the widget after it inflates the
 * layout into itself.
 */
public final class SearchWidgetBinding implements ViewBinding {
    /**
     * The outermost view; code that holds the binding only as a ViewBinding sees just this one.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout mainContent;
    public final FrameLayout mochaAdsContainer;
    public final FrameLayout mochaBottomContainer;
    public final ImageView mochaLogo;
    public final TextView mochaLogoLabel;
    public final RecyclerView mochaQuickLinksHorizontalList;
    /**
     * Kept as a CustomRecyclerView, so callers can use its own members without a cast.
     */
    public final CustomRecyclerView mochaRecyclerView;
    public final TextView mochaSearchLabel;
    public final ImageView mochaSettingsCogwheel;
    /**
     * The private search widget nested inside this layout, held as its own view type.
     */
    public final MochaPrivateSearchWidget privateSearch;
    /**
     * Another binding rather than a view: the recent searches section's views come through it.
     */
    public final RecentSearchesBinding recentSearches;

    /**
     * Arguments must follow the field order; swapping two views of the same type still compiles.
     */
    public SearchWidgetBinding(ConstraintLayout rootView, ConstraintLayout mainContent,
            FrameLayout mochaAdsContainer, FrameLayout mochaBottomContainer, ImageView mochaLogo,
            TextView mochaLogoLabel, RecyclerView mochaQuickLinksHorizontalList,
            CustomRecyclerView mochaRecyclerView, TextView mochaSearchLabel,
            ImageView mochaSettingsCogwheel, MochaPrivateSearchWidget privateSearch,
            RecentSearchesBinding recentSearches) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.mochaAdsContainer = mochaAdsContainer;
        this.mochaBottomContainer = mochaBottomContainer;
        this.mochaLogo = mochaLogo;
        this.mochaLogoLabel = mochaLogoLabel;
        this.mochaQuickLinksHorizontalList = mochaQuickLinksHorizontalList;
        this.mochaRecyclerView = mochaRecyclerView;
        this.mochaSearchLabel = mochaSearchLabel;
        this.mochaSettingsCogwheel = mochaSettingsCogwheel;
        this.privateSearch = privateSearch;
        this.recentSearches = recentSearches;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
