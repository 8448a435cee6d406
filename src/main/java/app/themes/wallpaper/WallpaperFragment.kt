/*
 * Shows one wallpaper, given by the required wallpaper_url argument, inside a placeholder frame
 * that a presenter renders into. onCreate hands the URL to the presenter, and onViewCreated wires
 * the view to it. On each view creation it renders at once if online, and shows a full-screen
 * error otherwise. It then keeps a network-change subscription on the presenter, which
 * onDestroyView disposes before releasing the binding.
 */
package app.themes.wallpaper

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.databinding.PlaceholderFrameBindingBase
import pager.PagerHost
import javax.inject.Provider
import app.items.MainHost
import app.drawables.placeholderDrawable
import app.util2.AdController
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

@SuppressLint("CheckResult")
class WallpaperFragment : Fragment(), PagerHost, WallpaperView {

    lateinit var mainAppToolbar: MainHost

    lateinit var presenterProvider: Provider<WallpaperPresenter>

    lateinit var fullScreenErrorPresenter: AdController

    /**
     * Resolved once on first access, so presenterProvider must be assigned before onCreate; the
     * same presenter then serves every view this fragment instance recreates.
     */
    val viewModel by lazy { presenterProvider.get() }

    @JvmField var binding: PlaceholderFrameBindingBase? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing wallpaper_url argument fails fast here instead of surfacing later during
        // render.
        viewModel.wallpaperUrl =
            arguments?.getString("wallpaper_url") ?: throw IllegalArgumentException("No wallpaper url passed")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = PlaceholderFrameBindingBase.inflate(inflater)
        return binding?.contentFrame
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.subscription?.dispose()
        binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainAppToolbar.enterSubScreen(getString(R.string.main_app_themes_wallpapers))

        binding?.apply {

            placeholderText.setOnClickListener {
                viewModel.onPlaceholderClicked()
            }

            placeholderImage.apply {
                image.clipToOutline = true
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                setPlaceholder(requireContext().placeholderDrawable(), true)
            }
        }

        viewModel.viewRef = this

        // Without a connection, the normal layout is hidden and the error view is shown inside
        // contentFrame instead of rendering.
        if (!viewModel.networkObserver.hasInternet()) {
            binding?.apply {
                rootLayout.visibility = View.GONE

                fullScreenErrorPresenter.show(contentFrame)
            }
        } else {
            viewModel.render()
        }

        val disposable = viewModel.networkObserver
            .observeChanges()
            .observeOn(viewModel.schedulers.main())
            .subscribe({
                // Only a change to connected triggers a render; a change to disconnected is
                // ignored here.
                if (it == true) viewModel.render()
            }, viewModel.errorPresenter::handleError)

        // Stored on the presenter so onDestroyView can dispose it.
        viewModel.subscription = disposable
    }
}
