package app.themes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Presenter of the Themes/Wallpapers tab host. The wallpapers tab shows only once a wallpaper
 * vibe exists: activate() runs the check ([wallpaperCheck], a WallpaperVibeCheck in the app
 * graph), and while the host is started it re-runs after each vibes sync through
 * binder.appPreferences.
 */
class ThemesPresenter(
    val binder: Binder,
    private val wallpaperCheck: (ThemesPresenter) -> suspend (CoroutineScope) -> Unit,
) {

    /** The sync sources the host listens to; appPreferences is the vibes sync registry. */
    class Binder(val appPreferences: SyncListeners)

    /** The registry calls, as app.sync.status.SyncListenerRegistry (the sync registries) serves them. */
    interface SyncListeners {
        fun addListener(onSync: zl.a_2)

        fun removeListener(onSync: zl.a_2)
    }

    /** The host fragment while it is started, else null. */
    var view: Any? = null

    var hasWallpapers = false

    val scope: CoroutineScope = MainScope()

    fun activate() {
        val check = wallpaperCheck(this)
        scope.launch { check(this) }
    }
}
