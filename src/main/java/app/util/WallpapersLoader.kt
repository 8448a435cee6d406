/*
 * Loads wallpaper vibes from the SDK inside a coroutine scope. It keeps only entries that have a
 * thumbnail and a URL on the first creative, then pushes the result to the fragment registered as
 * the view model's load state. An empty result hides the list and shows the empty error. Otherwise
 * the error is hidden, and the list's adapter is reused or created and diffed against the new
 * items.
 */
package app.util

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesDiffCallback
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import kotlinx.coroutines.CoroutineScope

class WallpapersLoader(private val presenter: WallpapersViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        presenter.uiState = WallpapersStatus.Loading
        val vibes = MochaSdk.Vibes().getVibes(Vibe.Type.WALLPAPER, null)
        // The state becomes Loaded as soon as the call returns, before filtering, so it is Loaded
        // even when no wallpaper survives.
        presenter.uiState = WallpapersStatus.Loaded

        vibes
            .mapNotNull {
                val creatives = it.creatives
                val thumbnail = it.thumbnail
                val defaultCreative = creatives?.firstOrNull()
                val url = defaultCreative?.url
                // For example, a vibe with creatives but a null thumbnail, or whose first creative
                // has no URL, is dropped.
                if (creatives.isNullOrEmpty() || thumbnail == null || defaultCreative == null || url == null) {
                    return@mapNotNull null
                }
                Wallpaper(it.id, thumbnail, url)
            }
            .also {
                if (it.isEmpty()) {
                    presenter.loadState?.let { view ->
                        val fragment = view as WallpapersFragment
                        fragment.binding?.let { binding ->
                            binding.wallpaperList.visibility = View.GONE
                            fragment.fullScreenErrorPresenter.showEmpty(binding.rootFrame)
                        }
                    }
                } else {
                    presenter.loadState?.let { view ->
                        val fragment = view as WallpapersFragment
                        fragment.binding?.let { binding ->
                            fragment.fullScreenErrorPresenter.hide()
                            val wallpaperList = binding.wallpaperList
                            wallpaperList.visibility = View.VISIBLE
                            // The first non-empty load replaces the placeholder adapter with a new
                            // one whose items are empty, so the diff reports only insertions. The
                            // click callback reads the list's adapter items at tap time.
                            val adapter = wallpaperList.adapter as? WallpaperAdapter
                                ?: WallpaperAdapter { position -> fragment.presenterLazy.value.onWallpaperClicked((wallpaperList.adapter as WallpaperAdapter).items[position]) }.also { created ->
                                    wallpaperList.adapter = created
                                }
                            // The diff compares the current items with the new list before they
                            // are replaced.
                            DiffUtil.calculateDiff(ThemesDiffCallback(adapter.items, 1, it))
                                .dispatchUpdatesTo(adapter)
                            adapter.items = it
                        }
                    }
                }
            }
    }
}
