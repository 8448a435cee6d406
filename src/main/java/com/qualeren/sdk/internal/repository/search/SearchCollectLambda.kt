/*
 * Queues a search by emitting a SearchHandle into the repository's request flow. The callback is
 * held only weakly, so the handle does not keep it alive.
 */
package com.qualeren.sdk.internal.repository.search

import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults

import java.lang.ref.WeakReference

internal class SearchCollectLambda(
  private val repository: SearchRepository,
  private val search: Search,
  private val callback: ((SearchResults) -> Unit)?
) {
  suspend operator fun invoke() {
    repository.searchRequests.emit(value = SearchHandle(
        search,
        WeakReference(callback),
        repository.scope
    ))
  }
}
