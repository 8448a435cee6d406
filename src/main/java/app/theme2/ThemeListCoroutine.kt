package app.theme2

import com.qualeren.sdk.MochaSdk

/**
 * Hands every keyboard theme known to the Mocha SDK to [ThemeRepository.downloadTheme], one after another.
 */
internal suspend fun themeListCoroutine(themeRepository: ThemeRepository) = MochaSdk.KeyboardThemes().getAllKeyboardThemes()
    .forEach { downloadable -> themeRepository.downloadTheme(downloadable) }
