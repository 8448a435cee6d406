package com.qualeren.sdk.search.internal.vm

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The transform SearchStateHolder applies to the recent-searches store's updates: on each update
 * it emits the stored recent searches of [viewModel] (collectRecentSearches).
 */
internal class RecentSearchesCollector(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<List<String>>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<String>>, update: Any?) {
        viewModel.collectRecentSearches(collector)
    }
}
