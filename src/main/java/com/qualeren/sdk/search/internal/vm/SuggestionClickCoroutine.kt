package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.analytics.AnalyticEvent
import java.net.URLEncoder

/**
 * Called when a suggestion is clicked. Records the click, updates recent searches,
 * and navigates by replacing `%suggestion%` in the client config search URL template.
 */
internal suspend fun SearchViewModel.suggestionClick(suggestion: String, index: Int) {
    recentSearchStorage.addRecent(suggestion)

    val router = dependencies.routers.brandRouter
    router.clicks.record(AnalyticEvent.SuggestionClickEvent(suggestion, index))

    // With no search URL template, the suggestion is still stored and its click recorded, but
    // nothing navigates.
    val urlTemplate = router.clientConfigLoader.getConfig().searchUrl
    if (urlTemplate != null) {
        // Replace %suggestion% with the encoded query parameter in the search URL template
        val encodedQuery = URLEncoder.encode(suggestion, "UTF-8")
        // URLEncoder uses form encoding, so "red shoes" becomes "red+shoes"; every %suggestion%
        // occurrence is replaced.
        val searchUrl = urlTemplate.replace("%suggestion%", encodedQuery)

        // Navigate to the search URL
        router.navigation.navigate(searchUrl, null, null)
    }
}
