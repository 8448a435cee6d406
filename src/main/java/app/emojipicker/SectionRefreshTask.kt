/*
 * Reloads all category emojis on the repository's dispatcher, then passes the built items to the
 * presenter's screen. It does nothing when no screen is attached.
 */
package app.emojipicker

import kotlinx.coroutines.withContext

class SectionRefreshTask(
    private val source: VibesPresenter,
) {
    suspend fun refresh() {
        val screen = source.screen ?: return
        val repo = source.emojiRepo as EmojiRepository

        val emojis = withContext(repo.dispatcher) {
            CategoryEmojisCollector(repo).collect()
        }
        val items = source.createItems(0, emojis)
        screen.setItems(items)
    }
}
