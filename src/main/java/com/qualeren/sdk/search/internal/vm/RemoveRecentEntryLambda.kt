package com.qualeren.sdk.search.internal.vm

import kotlin.coroutines.Continuation

/**
 * The coroutine launched in the view model's scope to remove one recent search [entry] (and
 * record the removal), see recentEntryDelete.
 */
internal class RemoveRecentEntryCoroutine(
    private val viewModel: SearchViewModel,
    private val entry: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.recentEntryDelete(entry)
    }
}
