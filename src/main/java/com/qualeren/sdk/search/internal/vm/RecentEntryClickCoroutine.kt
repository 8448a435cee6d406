package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import java.net.URLEncoder

/**
 * Called when a recent entry is clicked. Records the click analytics event, updates recent searches,
 * and navigates by replacing `%suggestion%` in the client config search URL template.
 */
internal suspend fun SearchViewModel.recentEntryClick(entry: String) {
    // Index is read before addRecent runs, so it reflects the list as it was shown; indexOf gives
    // -1 if absent.
    val entryIndex = recentSearchStorage.loadRecents().indexOf(entry)
    dependencies.getAnalyticsRouter().views.record(AnalyticEvent.RecentSearchEvent.EntryClick(entryIndex, entry))

    recentSearchStorage.addRecent(entry)

    val router = dependencies.routers.productRouter
    // Without a template the entry is still recorded and re-added, but no navigation happens.
    val urlTemplate = router.clientConfigLoader.getConfig().searchUrl
    if (urlTemplate != null) {
        // Replace %suggestion% with the encoded query parameter in the search URL template
        val encodedQuery = URLEncoder.encode(entry, "UTF-8")
        val searchUrl = urlTemplate.replace("%suggestion%", encodedQuery)

        // Navigate to the search URL
        router.navigation.navigate(searchUrl, null, null)
    }
}
