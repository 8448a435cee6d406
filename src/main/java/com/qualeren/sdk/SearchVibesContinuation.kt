/*
 * Wraps the callback-style search call in a suspending function that resumes with the vibe list
 * the callback delivers.
 */
package com.qualeren.sdk

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mq.a_2 as Timber

internal suspend fun MochaSdkSearch.searchVibes(
  type: Vibe.Type,
  query: String,
): List<Vibe> = suspendCoroutine { continuation ->
  Timber.d("Search vibes '$type'.")
  val searchQuery = Search(query, SearchChannel.vibesChannel).vibes(type)
  search(searchQuery) { continuation.resume(it) }
}
