package app.theme2

import com.qualeren.sdk.KeyboardTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The theme repository's download listener: it receives a [DownloadingState] for each progress
 * step, then a [SuccessState] or an [ErrorState] for the theme id.
 */
typealias DownloadThemeListener = zl.k_2

/** Posts the download progress of [themeId] (0..100) to [listener] on this scope. */
fun CoroutineScope.launchDownloadThemeProgress(listener: DownloadThemeListener?, themeId: String, percent: Float): Job =
    launch { listener?.invoke(DownloadingState(themeId, percent)) }

/** Posts that [theme] is downloaded and installed to [listener] on this scope. */
fun CoroutineScope.launchDownloadThemeSuccess(listener: DownloadThemeListener?, theme: KeyboardTheme): Job =
    launch { listener?.invoke(SuccessState(theme.id)) }

/** Posts the failure of [themeId]'s download or install to [listener] on this scope. */
fun CoroutineScope.launchDownloadThemeError(listener: DownloadThemeListener?, themeId: String, error: Throwable): Job =
    launch { listener?.invoke(ErrorState(themeId, error)) }
