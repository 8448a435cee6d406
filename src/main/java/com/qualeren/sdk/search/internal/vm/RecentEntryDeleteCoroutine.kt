package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import kotlinx.coroutines.withContext

/**
 * Called when a recent entry is deleted. Records the deletion analytics event and removes the entry from storage.
 */
internal suspend fun SearchViewModel.recentEntryDelete(entry: String) {
    // Index must be read before removal; indexOf gives -1 if the entry is already absent.
    val entryIndex = recentSearchStorage.loadRecents().indexOf(entry)
    dependencies.getAnalyticsRouter().views.record(AnalyticEvent.RecentSearchEvent.EntryDelete(entryIndex))
    withContext(recentSearchStorage.scope) {
        recentSearchStorage.removeRecent(entry)
    }
}
