package com.qualeren.sdk

/**
 * One item of a [SearchResults] list: a [Brand], [Product], [Suggestion], [QuickLink] or a vibe.
 */
interface SearchResult {
    /** Ordering rank; results without one report 0. */
    val rank: Int
}
