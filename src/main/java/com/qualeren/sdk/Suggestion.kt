package com.qualeren.sdk

/**
 * A suggested search text. Two suggestions with the same text are equal.
 */
data class Suggestion(val text: String) : SearchResult {
    override val rank: Int
        get() = 0
}
