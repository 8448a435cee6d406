/*
 * Runs searches sent through a shared flow and delivers each result to its handle's callback or
 * live data. A single collector started in init throttles the handles, runs search on the IO
 * dispatcher and hands the results back on the main scope. search merges local results with online
 * suggestions when a suggestions URL is configured.
 */
package com.qualeren.sdk.internal.repository.search

import androidx.lifecycle.r0_2

import com.qualeren.sdk.Brand
import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder as ClientConfigLoader
import com.qualeren.sdk.internal.framework.ime.ImeController
import com.qualeren.sdk.internal.framework.ml.MlSdkState as MlEngine
import com.qualeren.sdk.internal.repository.search.SearchRepository2 as SearchLocal
import com.qualeren.sdk.internal.throttle

import core.framework

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

internal class SearchRepository(
  val scope: r0_2,
) {
  /**
   * With no replay or buffer, emit suspends until the collector takes the handle.
   */
  val searchRequests = MutableSharedFlow<SearchHandle>()

  @Inject
  lateinit var imeController: ImeController

  @Inject
  lateinit var clientConfigLoader: ClientConfigLoader

  @Inject
  lateinit var mlEngine: MlEngine

  @Inject
  lateinit var ioDispatcher: CoroutineDispatcher

  @Inject
  lateinit var mainCoroutineScope: CoroutineScope

  @Inject
  lateinit var searchLocal: SearchLocal

  @Inject
  lateinit var searchOnline: SearchSuggestions

  init {
    // Must run before the chain below, which reads the lateinit ioDispatcher and
    // mainCoroutineScope and would throw if they were still unset.
    framework.inject(this)
    searchRequests
        .throttle(25L)
        .mapNotNull { handle ->
          try {
            handle to search(handle.search)
          } catch (e: CancellationException) {
            // Cancellation is rethrown so the collector stops with its scope. Any other failure
            // drops only this request, because mapNotNull filters out the null.
            throw e
          } catch (e: Exception) {
            null
          }
        }
        .flowOn(ioDispatcher)
        // A search without a listener publishes its results in the live data the widget observes.
        .onEach { (handle, results) -> (handle.callback.get() as? (SearchResults) -> Unit)?.invoke(results) ?: handle.liveData.j(results) }
        .catch { }
        .launchIn(mainCoroutineScope)
  }

  suspend fun search(search: Search): SearchResults {
    // Without an online suggestions URL only the local search is used.
    if (clientConfigLoader.getConfig().eventsUrl == null) {
      return searchLocal.search(search)
    }
    val suggestions = searchOnline.suggest(search).results
    val localResults = searchLocal.search(search)

    // Local Brand results come first, then the online suggestions, and other local result types
    // are dropped. Local [brandA, itemX] with suggestions [s1] gives [brandA, s1]. The ignored,
    // censored and term fields come from the local search.
    return SearchResults(
        query = search,
        results = localResults.results.filterIsInstance<Brand>() + suggestions,
        form = null,
        searchIgnored = localResults.searchIgnored,
        searchCensored = localResults.searchCensored,
        searchTerms = localResults.searchTerms
    )
  }
}
