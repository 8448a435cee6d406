/*
 * Collects the emojis of every category in EmojiRepository.CATEGORIES into one flat list. It loads
 * one category at a time through repository.loadEmojis and awaits each Rx wrapper, so the list
 * keeps the category order.
 */
package app.emojipicker

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class CategoryEmojisCollector(
    private val repository: EmojiRepository,
) {
    suspend fun collect(): List<Emoji> {
        val allResults = mutableListOf<Emoji>()

        val categories: Iterable<EmojiCategory> = Single.just(EmojiRepository.CATEGORIES).await()

        for (category in categories) {
            val categoryId = category.id
            val emojisInCategory: List<Emoji> = Single.fromCallable { repository.loadEmojis(categoryId) }.await()
            allResults.addAll(emojisInCategory)
        }
        return allResults
    }

}
