/*
 * Returns content items and refreshes them from the API only when the expiry time stored in shared
 * preferences has passed. The cache lifetime comes from the response's Cache-Control header or
 * from a four-hour default. Both the refresh path and the cached path return what the cache loads.
 */
package com.qualeren.keyboard.miviLor.internal

import app.mivilor.MiviLorComponents
import mq.a_2
import java.io.IOException

class MiviLorContentFetcher(private val repository: MiviLorComponents) {
    suspend fun fetch(): List<*> {
        // A missing key reads as 0, so the network request always runs when no expiry is stored.
        if (System.currentTimeMillis() > repository.cache.preferences.sharedPreferences.getLong("cache_expiry_time", 0)) {
            a_2.a()
            val response = repository.apiClient.getContent()
            // On a non-success status, nothing is cached and the caller gets an IOException.
            if (!response.isSuccessful) throw IOException("Unable to get social hub content")

            var cacheSeconds = Constants.DEFAULT_CACHE_SECONDS
            val cacheControlHeader = response.headers().get("Cache-Control")
            if (cacheControlHeader != null) {
                val commaTokens = cacheControlHeader.split(",")
                // For example, "public, max-age=600" becomes [["public"], ["max-age","600"]], and
                // the lifetime is 600 seconds.
                val tokens = commaTokens.map { it.trim().split("=") }
                var isPublic = false
                var maxAge = 0
                for (token in tokens) {
                    when(token.size) {
                        1 -> if (token[0] == "public") isPublic = true
                        2 -> when (token[0]) {
                            "max-age" -> {
                                try {
                                    // A value such as "abc" fails to parse and is ignored, which
                                    // leaves maxAge unchanged.
                                    maxAge = token[1].toInt()
                                } catch (t: Exception) { }
                            }
                        }
                    }
                }
                // The server's max-age is only honoured for public responses
                if (isPublic && maxAge > 0) {
                    cacheSeconds = maxAge
                }
            }

            // A null body is stored as an empty list with the same lifetime.
            repository.cache.cacheItems(response.body() ?: emptyList(), cacheSeconds)

            a_2.a()
        }
        val items = repository.cache.loadItems()
        a_2.a()
        return items
    }

    private object Constants {
        /**
         * 4 hours is 14400 seconds.
         */
        const val DEFAULT_CACHE_SECONDS = 60 * 60 * 4
    }
}
