/*
 * Runs one search across several sources: the text is analysed into a SearchQuery, turned into a
 * RawSearchQuery and given to each searcher in turn. Results are concatenated in searcher order
 * and wrapped in SearchResults together with the analysed terms and censor flag.
 */
package com.qualeren.sdk.internal.repository.search;

import collections.EmptyList;

import com.qualeren.sdk.Search;
import com.qualeren.sdk.SearchResults;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import app.util.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SearchRepository2 {

    public final SearchTextAnalyzer searchQueryAdapter;
    public final List<SearchExecutor2> searchers;

    public SearchRepository2(SearchTextAnalyzer searchQueryAdapter) {
        Intrinsics.checkParameterNotNull(searchQueryAdapter, "searchQueryAdapter");
        this.searchQueryAdapter = searchQueryAdapter;

        // List order fixes result order: suggestion items come first, then product, brand and vibe
        // items.
        searchers = CollectionsKt.listOf(
                new SearchExecutor2[]{
                        new SuggestionSearchRepository(),
                        new ProductSearchRepository(),
                        new BrandSearchRepository(),
                        new VibeSearchRepository(),
                }
        );
    }

    public final SearchResults search(Search search) {
        SearchQuery searchQuery = searchQueryAdapter.analyze(search.getText());
        // Non-empty text with no terms sets the flag; empty text never does, whatever the terms.
        boolean contributesNothingToSuggestions = search.getText().length() > 0 && searchQuery.terms.isEmpty();
        RawSearchQuery rawSearchQuery = search.toRawSearchQuery$keyboard_sdk_release(searchQuery);
        List resultItems = new ArrayList<>();
        // Searchers run one after another on the caller's thread.
        for (SearchExecutor2 searchRepository : searchers) {
            List singleSearchResults = searchRepository.search(rawSearchQuery);
            // A searcher returning null adds nothing instead of stopping the others.
            List safeList = singleSearchResults != null ? singleSearchResults : EmptyList.INSTANCE;
            CollectionsKt.addAll(resultItems, safeList);
        }
        SearchResults searchResults = new SearchResults(
                search,
                resultItems,
                null,
                contributesNothingToSuggestions,
                searchQuery.hasCensoredWords,
                searchQuery.terms
        );
        search.getText();
        Objects.toString(search.getChannel());
        searchResults.toString();
        Logger.debug(new Object[0]);
        return searchResults;
    }
}
