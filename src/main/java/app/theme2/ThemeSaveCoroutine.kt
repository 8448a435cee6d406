package app.theme2

import app.theme.ResourceTheme
import com.qualeren.sdk.MochaSdkException
import kotlinx.coroutines.withContext

/**
 * Looks up the theme with [themeId] on the repository's I/O dispatcher.
 */
internal suspend fun themeSaveCoroutine(
    themeRepository: ThemeRepository,
    themeId: String
) = withContext(themeRepository.ioDispatcher) {
    // The lookup runs on the repository's I/O dispatcher, off the caller's thread.
    themeByIdCoroutine(themeRepository = themeRepository, id = themeId)
}

/**
 * Resolves a theme by id: the bundled themes already loaded first (the first equal id wins), then
 * the themes installed in the database. Neither having the id is an error.
 */
internal fun themeByIdCoroutine(themeRepository: ThemeRepository, id: String): ResourceTheme =
    themeRepository.themes.firstOrNull { it.themeId == id }
        ?: themeRepository.loadTheme(id)
        ?: throw MochaSdkException("Cannot get theme: $id")
