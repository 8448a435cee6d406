package com.qualeren.sdk

import android.view.inputmethod.EditorInfo

/**
 * A search request: the text, the channel it comes from and which kinds of result it asks for.
 * The builder calls return a changed copy, e.g. `Search("sho").brands().products()`.
 */
data class Search @JvmOverloads constructor(
    val text: String,
    val channel: SearchChannel = SearchChannel.defaultChannel,
    val searchBrands: Boolean = false,
    val searchProducts: Boolean = false,
    val searchSuggestions: Boolean = false,
    val searchVibe: Vibe.Type? = null,
    val searchCategories: Set<String>? = null,
    val editorInfo: EditorInfo? = null,
) {
    fun brands(): Search = copy(searchBrands = true)

    fun products(): Search = copy(searchProducts = true)

    fun suggestions(): Search = copy(searchSuggestions = true)

    fun vibes(type: Vibe.Type): Search = copy(searchVibe = type)

    fun categories(categories: Set<String>?): Search = copy(searchCategories = categories)

    fun editorInfo(editorInfo: EditorInfo?): Search = copy(editorInfo = editorInfo)

    /** This request with the terms its text was analysed into, in the form the searchers take. */
    @JvmName("toRawSearchQuery\$keyboard_sdk_release")
    fun toRawSearchQuery(
        query: com.qualeren.sdk.internal.repository.search.SearchQuery,
    ): com.qualeren.sdk.internal.repository.search.RawSearchQuery =
        com.qualeren.sdk.internal.repository.search.RawSearchQuery(
            text, query.allWords, query.terms, channel, searchBrands, searchProducts,
            searchSuggestions, searchVibe, searchCategories, 0,
        )
}
