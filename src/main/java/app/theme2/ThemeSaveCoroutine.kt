package app.theme2

import app.theme.ResourceTheme
import com.qualeren.sdk.MochaSdk
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of a theme save (run through rxSingle): installs the SDK theme [themeId] with
 * [ThemeRepository.downloadTheme] unless it is installed already, and returns it loaded from the
 * database. Fails when the SDK does not know the theme or it could not be installed.
 */
internal class ThemeSaveCoroutine(
    private val repository: ThemeRepository,
    private val themeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ResourceTheme {

    override suspend fun invoke(scope: CoroutineScope): ResourceTheme {
        repository.loadTheme(themeId)?.let { return it }
        val sdkTheme = MochaSdk.KeyboardThemes().getKeyboardTheme(themeId)
            ?: throw IllegalStateException("Unknown theme $themeId")
        repository.downloadTheme(sdkTheme)
        return repository.loadTheme(themeId)
            ?: throw IllegalStateException("Theme $themeId was not installed")
    }
}
