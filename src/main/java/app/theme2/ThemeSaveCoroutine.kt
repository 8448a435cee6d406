package app.theme2

import kotlinx.coroutines.withContext

/**
 * Looks up the theme with [themeId] on the repository's I/O dispatcher.
 */
suspend fun themeSaveCoroutine(
    themeRepository: ThemeRepository,
    themeId: String
) = withContext(themeRepository.ioDispatcher) {
    // The lookup runs on the repository's I/O dispatcher, off the caller's thread.
    themeByIdCoroutine(themeRepository = themeRepository, id = themeId)
}
