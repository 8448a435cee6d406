package com.qualeren.sdk.search.internal

import com.qualeren.sdk.search.internal.state.SearchWidgetState
import flows.TransformingFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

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

/** Whether the widget takes the keyboard's input: it must be both open and active. */
@Suppress("UNCHECKED_CAST")
internal val SearchStateHolder.input: Flow<Boolean>
    get() = combine(isActive as MutableStateFlow<Boolean>, isOpen as MutableStateFlow<Boolean>) { active, open ->
        active && open
    }

/** Once the widget stops taking input, its results and recents are cleared from the state. */
internal fun SearchStateHolder.onInput(taking: Boolean) {
    if (!taking) state.value = SearchWidgetState()
}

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
