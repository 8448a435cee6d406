/*
 * Hosts the wallpaper grid and ties it to its view model for the lifetime of each fragment view.
 * onViewCreated builds a two-column grid with a placeholder adapter and registers this fragment as
 * the view model's load state. It then either starts loading or shows the offline error, and
 * subscribes to network changes and sync updates. onDestroyView undoes that work by cancelling the
 * view model's coroutines, clearing its subscriptions and removing the sync listener, so every
 * view creation is paired with one teardown.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.WallpaperListBindingBase
import pager.PagerHost
import app.items.PlaceholderAdapter
import app.screens.StickerItemDecoration
import app.core.Logger
import app.util2.AdController
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import ml.a_2

/** Fragment that displays a list of Wallpapers from an online source. */
class WallpapersFragment : Fragment(), WallpapersState, PagerHost {

    @set:Inject lateinit var viewModelFactory: a_2<WallpapersViewModel>
    @set:Inject lateinit var fullScreenErrorPresenter: AdController

    /**
     * Resolved on first read, so the injected factory must already be set when onViewCreated or
     * onDestroyView first uses it.
     */
    val presenterLazy = lazy { viewModelFactory.get() }

    /**
     * Set in onCreateView. The loader also reaches it through this fragment, so reads go through
     * null checks.
     */
    var binding: WallpaperListBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WallpaperListBindingBase.inflate(inflater).run {
            binding = this
            rootFrame
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val presenter = presenterLazy.value as WallpapersViewModel
        // cancelChildren stops running jobs but leaves the scope usable when the next view is
        // created.
        presenter.scope.coroutineContext.cancelChildren()
        presenter.disposables.clear()
        presenter.vibesSyncStatusContent.vibes.removeListener(presenter.syncListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            wallpaperList?.apply {
                // Two columns, so every row of placeholders or thumbnails holds two items.
                layoutManager = GridLayoutManager(requireContext(), 2)

                val spacing =
                    resources.getDimensionPixelSize(R.dimen.main_app_themes_wallpapers_spacing)
                addItemDecoration(StickerItemDecoration(spacing, 3))

                val wallpaperListHeight = context.resources.getDimensionPixelSize(
                    R.dimen.main_app_themes_wallpapers_item_height
                )
                // Placeholder rows fill the grid until the loader swaps in a WallpaperAdapter with
                // real data.
                adapter = PlaceholderAdapter(
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        wallpaperListHeight
                    )
                )
            }
        }

        val presenter = presenterLazy.value as WallpapersViewModel
        // Must be set before loading starts, because the loader finds this fragment's views only
        // through loadState.
        presenter.loadState = this@WallpapersFragment
        val networkStatus = presenter.networkObserver
        if (networkStatus.hasInternet()) {
            presenter.loadWallpapers()
        } else {
            // No connection: hide the list and show the full screen error instead
            binding?.let { currentBinding ->
                currentBinding.wallpaperList.visibility = View.GONE
                fullScreenErrorPresenter.showOffline(currentBinding.rootFrame)
            }
        }
        // Network changes reach the view model on the main scheduler, and errors are only logged.
        val disposable = networkStatus.observeChanges()
            .observeOn(presenter.schedulers.main())
            .subscribe({ presenter.onNetworkStatusChanged(it) }, Logger::logThrowable)
        // Adding the subscription to the view model's set lets onDestroyView clear it.
        presenter.disposables.add(disposable)
        presenter.vibesSyncStatusContent.vibes.addListener(presenter.syncListener)
    }
}
