package com.qualeren.sdk

/**
 * The outcome of one [Search]. [form] holds the failure, if any. [searchIgnored] is set when the
 * text gave no terms to search with, [searchCensored] when it held filtered words.
 */
data class SearchResults(
    val query: Search,
    val results: List<SearchResult>,
    val form: MochaSdkException?,
    val searchIgnored: Boolean,
    val searchCensored: Boolean,
    @JvmField val searchTerms: Set<String>,
) {
    /** The search these results answer; the same as [query]. */
    val search: Search
        get() = query
}
