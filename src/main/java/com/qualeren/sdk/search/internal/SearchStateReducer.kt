/*
 * Turns each combined search input into the next SearchWidgetState and writes it to uiState.
 * reduce builds the result entries unless private search is on. It then picks one SearchMode for
 * what is shown when there are no results, and builds quick links only in QUICK_LINKS mode. It
 * compares the new state with the current one so that analytics events fire only on transitions,
 * and then publishes the new state. toResultsEntries puts suggestions last, adds the query as a
 * final suggestion, and inserts an empty separator after the last suggestion when something
 * follows it.
 */
package com.qualeren.sdk.search.internal

import com.qualeren.sdk.SearchResult
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.Suggestion
import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.events.SdkQuickLinksShownEvent
import com.qualeren.sdk.events.SdkResultsShownEvent

import com.qualeren.sdk.search.internal.state.AdsState
import com.qualeren.sdk.search.internal.state.DividerPosition
import com.qualeren.sdk.search.internal.state.QuickLinksState
import com.qualeren.sdk.search.internal.state.SearchMode
import com.qualeren.sdk.search.internal.state.SearchStateFactory
import com.qualeren.sdk.search.internal.state.SearchWidgetState

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.milliseconds

import mq.a_2

import support.sdkInstance

/**
 * Reduces the loaded search data to the resulting [uiState].
 */
internal class SearchStateReducer(private val owner: SearchStateHolder) {
    suspend fun reduce(result: RawSearchData) = with(owner) {
        val quickLinks = result.quickLinks
        val searchResults = result.searchResults
        val showSearch = !result.privateSearchOn
        val resultsEntries: List<SearchItem> =
                (if (showSearch) searchResults else null)?.toResultsEntries() ?: emptyList()

        val noInternet = !stateMapper.networkObserver.hasInternet()
        // The first true branch wins. For example, with no results, online, not ad-free, Nimbus
        // enabled but failed, and AdMob enabled with consent and not failed, the mode is ADMOB.
        val resultsMode = when {
            resultsEntries.isNotEmpty() || noInternet -> SearchMode.NONE
            stateMapper.upgradeStateProvider.isAdFree -> SearchMode.NONE
            stateMapper.aboveKeyboardAdvert.enabled && !result.nimbusFailed -> SearchMode.NIMBUS
            stateMapper.monetizationConfig.admobConfig?.enabled == true
                    && stateMapper.umpConfiguration.consentState.canRequestAds.value
                    && !result.admobFailed -> SearchMode.ADMOB
            else -> SearchMode.QUICK_LINKS
        }

        resultsMode.toString()
        a_2.a()
        val searchText = searchResults.search.text
        val hasResults = resultsEntries.isNotEmpty()
        val searchTerms = searchResults.searchTerms
        // Results count as shown only once quick links have loaded, even when entries exist.
        val showResults = stateMapper.quickLinksLoaded && resultsEntries.isNotEmpty()
        val quickLinksState = when (resultsMode) {
            // At most 18 quick links are mapped, and the divider sits at the bottom only when
            // quick links are enabled.
            SearchMode.QUICK_LINKS -> QuickLinksState(
                    SearchStateFactory.mapSearchResults(quickLinks.take(18), searchResults),
                    if (stateMapper.quickLinksEnabled) DividerPosition.BOTTOM else DividerPosition.NONE
            )
            else -> QuickLinksState()
        }
        // Recent searches appear only when search is allowed and there are no entries, so private
        // search hides both results and recents.
        val showRecentSearches = showSearch && resultsEntries.isEmpty()
        val recentResults = if (showSearch) result.recentSearches else emptyList<Any?>()
        val newState = SearchWidgetState(
                searchText,
                hasResults,
                searchTerms,
                showResults,
                resultsEntries,
                true,
                quickLinksState,
                showRecentSearches,
                recentResults,
                AdsState(
                        resultsMode == SearchMode.NIMBUS,
                        resultsMode == SearchMode.ADMOB
                )
        )

        // Give the list a moment before shrinking it when the query got shorter
        val previousLength = (uiState.value as SearchWidgetState).searchText.length
        // For example, going from "pizza" (5) to "pizz" (4) waits 200 ms, while any change that
        // keeps or grows the length writes at once.
        if (newState.searchText.length < previousLength) {
            delay(200.milliseconds)
        }

        // The state is read again after the possible delay, so the transition checks compare
        // against the value that is about to be replaced.
        val currentState = uiState.value as SearchWidgetState
        // These events fire only when the divider goes from NONE to shown, so publishing the same
        // state again does not repeat them.
        if (newState.searchListQuickLinks.display != DividerPosition.NONE
                && currentState.searchListQuickLinks.display == DividerPosition.NONE) {
            viewModel.dependencies.getAnalyticsRouter().subject.onNext(true)
            sdkInstance().trackEvent(SdkQuickLinksShownEvent())
        }

        if (newState.showResults && !currentState.showResults) {
            val analytics = viewModel.dependencies.getAnalyticsRouter()
            a_2.a()
            analytics.impressions.record(true)
            sdkInstance().trackEvent(SdkResultsShownEvent())
        }

        if (newState.displayRecentSearches && !currentState.displayRecentSearches) {
            viewModel.dependencies.getAnalyticsRouter().views.record(AnalyticEvent.RecentSearchEvent.AllShown)
        }

        // This write comes last so that all three transition checks above still see the previous
        // state.
        uiState.value = newState
    }
}

private fun SearchResults.toResultsEntries(): List<SearchItem> {
    // The query becomes a suggestion only when it is not blank and an equal Suggestion is not
    // already in results.
    val searchSuggestion = search.text
            .takeUnless { it.isBlank() } // Show only for a non-blank query
            ?.let { Suggestion(it) }
            ?.takeUnless(results::contains) // Check if it is not present in results
            ?.let { listOf(it) }

    // Suggestions go after the other results, the query itself last
    val suggestions = results.filterIsInstance<Suggestion>() + (searchSuggestion ?: emptyList())
    val others: List<SearchResult> = results.filter { it !is Suggestion }
    val mapped = SearchStateFactory.mapSearchResults(others + suggestions, this) as List<SearchItem>

    val lastSuggestionIndex = mapped.lastIndexOfSuggestionThatNeedsEmptyItem()
    val entries = mapped.toMutableList()
    // The index is -1 when there is no suggestion. For [B, S1, S2], index 2 equals lastIndex, so
    // nothing is inserted. If a row follows the last suggestion, the empty item goes directly
    // after it.
    if (lastSuggestionIndex != -1 && entries.lastIndex != lastSuggestionIndex) {
        entries.add(lastSuggestionIndex + 1, EmptySearchItem.INSTANCE)
    }
    return entries
}

private fun List<SearchItem>.lastIndexOfSuggestionThatNeedsEmptyItem(): Int =
        indexOfLast { it is SearchResultEntry && it.result is Suggestion }
