/*
 * Fetches suggestions from a URL template in the client config and wraps them in SearchResults
 * with the typed text placed first.
 */
package com.qualeren.sdk.internal.repository.search

import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.Suggestion
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder as ClientConfigLoader

import java.net.URLEncoder

import mq.a_2

internal class SearchSuggestions(
  private val clientConfigLoader: ClientConfigLoader,
  private val api: SuggestionApi,
  private val parser: SuggestionParser
) {
  suspend fun fetchSuggestions(searchText: String): List<Suggestion> {
    if (searchText.isEmpty() || searchText.isBlank()) {
      return emptyList()
    }
    return try {
      // The %suggestion% placeholder is replaced by the form-encoded text, so "red shoe" becomes
      // "red+shoe". With no URL configured, the function returns an empty list without making a
      // request.
      val response = api.getSuggestions(
          url = clientConfigLoader.getConfig().eventsUrl?.replace(
              oldValue = "%suggestion%",
              newValue = URLEncoder.encode(searchText, "UTF-8")
          ) ?: return emptyList()
      )
      SuggestionParser.parseSuggestions(response) as List<Suggestion>
    } catch (e: Exception) {
      a_2.d()
      emptyList()
    }
  }

  suspend fun suggest(search: Search): SearchResults {
    // Any entry equal to Suggestion(text) is removed and then reinserted at index 0, so the typed
    // text appears once and first. For blank text nothing is added, the list stays empty and
    // searchIgnored becomes true.
    val suggestions = fetchSuggestions(search.text).toMutableList().apply {
      remove(Suggestion(search.text))
      if (search.text.isNotEmpty() && !search.text.isBlank()) {
        add(0, Suggestion(search.text))
      }
    }.toList()
    val results = SearchResults(
        query = search,
        results = suggestions,
        form = null,
        searchIgnored = suggestions.isEmpty(),
        searchCensored = false,
        searchTerms = emptySet()
    )
    a_2.a()
    return results
  }
}
