/*
 * Holds the collaborators used to build search state and converts raw search results into list
 * entries. The constructor checks every argument against null, keeps five of them, and copies two
 * flags out of the QuickLinksRepository without keeping the repository itself. mapSearchResults is
 * static and needs no instance: it pairs each SearchResult with the query text and terms from the
 * enclosing SearchResults.
 */
package com.qualeren.sdk.search.internal.state;

import kotlin.collections.CollectionsKt;

import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.SearchResult;
import com.qualeren.sdk.SearchResults;
import com.qualeren.sdk.adverts.AboveKeyboardAdvert;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.search.internal.SearchResultEntry;
import com.qualeren.sdk.ump.UmpConfiguration;

import java.util.ArrayList;
import java.util.List;

import app.network.NetworkObserver;

import app.sheet.UpgradeStateProvider;

import app.util.Intrinsics;

public final class SearchStateFactory {

    public final MochaSdkConfig monetizationConfig;
    public final AboveKeyboardAdvert aboveKeyboardAdvert;
    public final NetworkObserver networkObserver;
    public final UmpConfiguration umpConfiguration;
    public final UpgradeStateProvider upgradeStateProvider;
    public final boolean quickLinksEnabled;
    public final boolean quickLinksLoaded;

    public SearchStateFactory(
            QuickLinksRepository quickLinksRepository,
            MochaSdkConfig monetizationConfig,
            AboveKeyboardAdvert aboveKeyboardAdvert,
            NetworkObserver networkObserver,
            UmpConfiguration umpConfiguration,
            UpgradeStateProvider upgradeStateProvider
    ) {
        Intrinsics.checkNotNullParameter(quickLinksRepository, "quickLinksRepository");
        Intrinsics.checkNotNullParameter(monetizationConfig, "monetizationConfig");
        Intrinsics.checkNotNullParameter(aboveKeyboardAdvert, "aboveKeyboardAdvert");
        Intrinsics.checkNotNullParameter(networkObserver, "networkObserver");
        Intrinsics.checkNotNullParameter(umpConfiguration, "umpConfiguration");
        Intrinsics.checkNotNullParameter(upgradeStateProvider, "upgradeStateProvider");

        this.aboveKeyboardAdvert = aboveKeyboardAdvert;
        this.monetizationConfig = monetizationConfig;
        this.networkObserver = networkObserver;
        this.umpConfiguration = umpConfiguration;
        this.upgradeStateProvider = upgradeStateProvider;
        // These values are read once here, so later repository changes are not seen through this
        // factory.
        this.quickLinksEnabled = quickLinksRepository.isActive;
        this.quickLinksLoaded = quickLinksRepository.observeQuickLinks;
    }

    /**
     * Returns a new list in input order; an empty input gives an empty list.
     */
    public static ArrayList mapSearchResults(List list, SearchResults resultEntries) {
        // Elements are cast to SearchResult as the loop reads them, so any other element type
        // throws there.
        Iterable<SearchResult> searchResults = (Iterable<SearchResult>) list;
        // collectionSizeOrDefault uses the size when the input is a Collection and 10 otherwise,
        // only as the initial capacity.
        ArrayList searchResultEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(searchResults, 10));
        for (SearchResult searchResult : searchResults) {
            // The query text is the same for every element but is read again on each pass.
            String searchTerms = resultEntries.getSearch().getText();
            searchResultEntries.add(new SearchResultEntry(
                    searchResult,
                    searchTerms,
                    resultEntries.searchTerms
            ));
        }
        return searchResultEntries;
    }
}
