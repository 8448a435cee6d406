/*
 * Immutable snapshot of what the search widget shows: the query text and its keywords, result
 * entries, quick links, recent searches and ad flags, plus booleans for the title, results, list
 * capping and recent searches. The no-argument constructor gives the blank starting state. equals,
 * hashCode and toString each walk all ten fields in declaration order, so a new field must be
 * added to all three.
 */
package com.qualeren.sdk.search.internal.state;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import java.util.List;
import java.util.Set;

import app.util.Intrinsics;

public final class SearchWidgetState {
    public final String searchText;
    public final boolean showTitle;
    public final Set searchKeywords;
    public final boolean showResults;
    public final List searchListResults;
    public final boolean capListToVisibleArea;
    public final QuickLinksState searchListQuickLinks;
    public final boolean displayRecentSearches;
    public final List recentSearches;
    /**
     * adsState's own equals and hashCode feed into this class's equals and hashCode.
     */
    public final AdsState adsState;

    /**
     * The six reference arguments pass a not-null check; the four booleans need none.
     */
    public SearchWidgetState(String searchText,
            boolean showTitle,
            Set searchKeywords,
            boolean showResults,
            List searchListResults,
            boolean capListToVisibleArea,
            QuickLinksState searchListQuickLinks,
            boolean displayRecentSearches,
            List recentSearches,
            AdsState adsState) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(searchKeywords, "searchKeywords");
        Intrinsics.checkNotNullParameter(searchListResults, "searchListResults");
        Intrinsics.checkNotNullParameter(searchListQuickLinks, "searchListQuickLinks");
        Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
        Intrinsics.checkNotNullParameter(adsState, "adsState");
        this.searchText = searchText;
        this.showTitle = showTitle;
        this.searchKeywords = searchKeywords;
        this.showResults = showResults;
        this.searchListResults = searchListResults;
        this.capListToVisibleArea = capListToVisibleArea;
        this.searchListQuickLinks = searchListQuickLinks;
        this.displayRecentSearches = displayRecentSearches;
        this.recentSearches = recentSearches;
        this.adsState = adsState;
    }

    /**
     * Blank state: empty text, every flag false, an empty keyword set and empty lists, a default
     * QuickLinksState, and an AdsState with both flags false.
     */
    public SearchWidgetState() {
        this("",
                false   ,
                EmptySet.INSTANCE,
                false,
                EmptyList.INSTANCE,
                false,
                new QuickLinksState(),
                false,
                EmptyList.INSTANCE,
                new AdsState(false, false));
    }

    @Override
    public final boolean equals(Object other) {
        // Reference fields go through safeEquals and booleans through ==, stopping at the first
        // difference.
        if (this == other) return true;
        if (!(other instanceof SearchWidgetState)) return false;
        SearchWidgetState state = (SearchWidgetState) other;
        if (!Intrinsics.safeEquals(searchText, state.searchText)) return false;
        if (showTitle != state.showTitle) return false;
        if (!Intrinsics.safeEquals(searchKeywords, state.searchKeywords)) return false;
        if (showResults != state.showResults) return false;
        if (!Intrinsics.safeEquals(searchListResults, state.searchListResults)) return false;
        if (capListToVisibleArea != state.capListToVisibleArea) return false;
        if (!Intrinsics.safeEquals(searchListQuickLinks, state.searchListQuickLinks)) return false;
        if (displayRecentSearches != state.displayRecentSearches) return false;
        if (!Intrinsics.safeEquals(recentSearches, state.recentSearches)) return false;
        if (!Intrinsics.safeEquals(adsState, state.adsState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with factor 31, with booleans counting as 1231 or 1237; for a
        // searchText hashing to h and showTitle true, this first step gives (h*31+1231)*31.
        int hashCode = (searchText.hashCode() * 31 + (showTitle ? 1231 : 1237)) * 31;
        hashCode = ((searchKeywords.hashCode() + hashCode) * 31 + (showResults ? 1231 : 1237)) * 31;
        // The two lists are folded through a_2.k with the running hash and 31 rather than by
        // direct hashCode calls.
        hashCode = (com.google.android.gms.internal.ads.a_2.k(searchListResults, hashCode, 31) + (capListToVisibleArea ? 1231 : 1237)) * 31;
        hashCode = ((searchListQuickLinks.hashCode() + hashCode) * 31 + (displayRecentSearches ? 1231 : 1237)) * 31;
        hashCode = com.google.android.gms.internal.ads.a_2.k(recentSearches, hashCode, 31);
        // adsState is added last, without a further multiply.
        return adsState.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order inside SearchWidgetState(...),
        // relying on each nested type's own toString.
        return "SearchWidgetState(searchText=" + searchText + ", showTitle=" + showTitle + ", searchKeywords=" + searchKeywords
                + ", showResults=" + showResults + ", searchListResults=" + searchListResults
                + ", capListToVisibleArea=" + capListToVisibleArea + ", searchListQuickLinks=" + searchListQuickLinks
                + ", displayRecentSearches=" + displayRecentSearches + ", recentSearches=" + recentSearches
                + ", adsState=" + adsState + ")";
    }
}
