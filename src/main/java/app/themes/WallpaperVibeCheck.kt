package app.themes

import app.backnav.PresenterAction
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import kotlinx.coroutines.CoroutineScope

class WallpaperVibeCheck(private val presenter: ThemesPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tabs are only set up once a wallpaper vibe with creatives is found
        val vibes = MochaSdk.Vibes().b(Vibe.Type.WALLPAPER, null)
        // A vibe whose creatives are null or empty does not count. If no vibe qualifies, nothing
        // changes and the tabs stay hidden.
        if (vibes.any { !it.creatives.isNullOrEmpty() }) {
            presenter.hasWallpapers = true
            // The cast assumes the presenter's view is a MainThemesFragment. When the view is
            // null, only the flag is set.
            presenter.view?.let { (it as MainThemesFragment).setupViewPager() }
            presenter.binder.appPreferences.removeListener(PresenterAction(presenter, 13))
        }
    }
}
