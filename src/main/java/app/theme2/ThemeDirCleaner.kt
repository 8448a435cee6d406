package app.theme2

import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Removes what the older theme stores left behind: the preference files
 * com.qualeren.keyboard_DownloadableThemesRepo and com.qualeren.keyboard_SimpleKeyboardThemesRepo
 * and the app_themes directory. Installed themes now live in [database]; its context is used.
 */
fun CoroutineScope.launchDirCleaner(database: ThemesDatabase): Job = launch {
    val context = database.context ?: return@launch
    context.deleteSharedPreferences("com.qualeren.keyboard_DownloadableThemesRepo")
    context.deleteSharedPreferences("com.qualeren.keyboard_SimpleKeyboardThemesRepo")
    context.getDir("themes", 0).deleteRecursively()
}
