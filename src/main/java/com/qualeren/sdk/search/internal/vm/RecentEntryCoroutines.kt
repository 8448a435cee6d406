// The recent-search actions as suspend blocks the Java callbacks launch on the view model.
package com.qualeren.sdk.search.internal.vm

import kotlin.coroutines.Continuation

/** Clicking a recent search: records it, moves it to the top and opens the search. */
class RecentEntryClickCoroutine(
    private val viewModel: SearchViewModel,
    private val entry: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.recentEntryClick(entry)
}

/** Deleting a recent search: records it and removes it from storage. */
class RecentEntryDeleteCoroutine(
    private val viewModel: SearchViewModel,
    private val entry: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.recentEntryDelete(entry)
}
