/*
 * Awaits the controller's Rx query for the text and casts the emitted value to a list.
 */
package app.emoji

import kotlinx.coroutines.rx2.await

internal class QueryCoroutine(private val source: SearchController, private val query: CharSequence) {
    suspend fun run(): List<*> {
        return source.queryItems(query).await() as List<*>
    }
}
