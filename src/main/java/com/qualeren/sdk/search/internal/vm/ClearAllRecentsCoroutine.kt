package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import kotlinx.coroutines.withContext

/**
 * Clears all recent search entries and emits a [AnalyticEvent.RecentSearchEvent.AllClearedClick] analytics event.
 */
internal suspend fun SearchViewModel.clearAllRecents() {
    // Recorded before clearing, so the event is logged even if clearing storage throws.
    dependencies.getAnalyticsRouter().views.record(AnalyticEvent.RecentSearchEvent.AllClearedClick)
    withContext(recentSearchStorage.scope) {
        recentSearchStorage.clearRecents()
    }
}
