package com.qualeren.sdk.search.internal

import com.qualeren.sdk.search.internal.state.SearchWidgetState
import flows.TransformingFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.rx2.asFlow

internal class SearchSourceObserver(private val owner: SearchStateHolder) {
    suspend fun observe() = with(owner) {
        // Suspends for as long as the network change stream stays open. The Rx source is bridged
        // to a Flow with asFlow.
        val changes = networkObserver.observeChanges()
        TransformingFlow(changes.asFlow(), 6)
            .collect(SearchStateCollector(this, 1))
    }
}

/** The widget state the holder publishes (its uiState), typed. */
@Suppress("UNCHECKED_CAST")
internal val SearchStateHolder.state: MutableStateFlow<SearchWidgetState>
    get() = uiState as MutableStateFlow<SearchWidgetState>

/** The holder's own scope; the widget cancels its children when it detaches. */
internal val SearchStateHolder.scope: CoroutineScope
    get() = coroutineScope

/**
 * Reduces every combined input (quick links, results, recents, ad failures, privacy flag, online
 * trigger) into the next widget state, for as long as the calling coroutine runs.
 */
internal suspend fun SearchStateHolder.observeResults() {
    val reducer = SearchStateReducer(this)
    combinedState.collect { reducer.reduce(it as RawSearchData) }
}

/**
 * Follows connectivity changes for as long as the calling coroutine runs. Each change bumps the
 * online trigger, so the reducer picks again between results, ads and the quick links.
 */
internal suspend fun SearchStateHolder.observeQuickLinks() {
    SearchSourceObserver(this).observe()
}
