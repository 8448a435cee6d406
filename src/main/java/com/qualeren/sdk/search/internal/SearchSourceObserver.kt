package com.qualeren.sdk.search.internal

import flows.TransformingFlow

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
