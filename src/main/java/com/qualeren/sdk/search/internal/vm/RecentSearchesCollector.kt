package com.qualeren.sdk.search.internal.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects recent searches as a Flow.
 */
internal suspend fun SearchViewModel.collectRecentSearches(collector: FlowCollector<List<String>>) {
    // Emits a single snapshot; later storage changes are not emitted.
    val searches = recentSearchStorage.loadRecents()
    collector.emit(searches)
}
