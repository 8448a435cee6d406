package com.qualeren.sdk.internal.repository.search

import android.view.inputmethod.EditorInfo
import com.qualeren.sdk.Emitter
import com.qualeren.sdk.KeyboardContext
import com.qualeren.sdk.MochaSdkSearch
import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.repository.ime.ImeContextResolver

/**
 * The SDK's search part as MochaSdk publishes it: searches go to the repository graph's
 * [SearchManager], editor changes to its [ImeContextResolver], and the keyboard's submit presses
 * to [onSubmitPressedEmitter]. (SearchManager's own search(Search, Function1) hands its listener
 * whole SearchResults, so it cannot take the vibes-only listener of [MochaSdkSearch] itself.)
 */
class SearchSdk(
    private val manager: SearchManager,
    private val resolver: ImeContextResolver,
) : MochaSdkSearch {
    override val onSubmitPressedEmitter: Emitter<String> = Emitter()

    override fun updateEditorInfo(editorInfo: EditorInfo?): KeyboardContext = resolver.resolveContext(editorInfo)

    override fun search(search: Search) {
        manager.search(search, null)
    }

    /** The latest vibes listener: the search holds its callback weakly, so it is kept here. */
    private var vibesListener: ((SearchResults) -> Unit)? = null

    override fun search(search: Search, onVibes: (List<Vibe>) -> Unit) {
        val listener = { results: SearchResults -> onVibes(results.results.filterIsInstance<Vibe>()) }
        vibesListener = listener
        manager.search(search, listener)
    }
}
