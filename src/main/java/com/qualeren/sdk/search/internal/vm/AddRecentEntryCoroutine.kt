package com.qualeren.sdk.search.internal.vm

/**
 * Adds an entry to the recent searches.
 */
internal suspend fun SearchViewModel.addRecentEntry(entry: String) {
    // Unlike clearing and deleting, this does not switch to the store's scope.
    recentSearchStorage.addRecent(entry)
}
