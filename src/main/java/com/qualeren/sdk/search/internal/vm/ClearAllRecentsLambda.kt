package com.qualeren.sdk.search.internal.vm

import kotlin.coroutines.Continuation

/**
 * The coroutine the search menu's "clear all" item launches in the view model's scope: clears
 * every recent search of [viewModel] (clearAllRecents).
 */
internal class ClearAllRecentsCoroutine(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.clearAllRecents()
    }
}
