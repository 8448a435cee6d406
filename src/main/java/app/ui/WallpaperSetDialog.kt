/*
 * Full-screen transparent dialog that offers to set a wallpaper on the home screen, the lock
 * screen or both, and passes the choice to the presenter. presenter must be assigned before
 * onCreate, or the lateinit access throws. onCreate stores the required wallpaper_url argument as
 * the presenter's lastKey. Each created view registers this dialog and a new CompositeDisposable
 * with the presenter. Pausing clears the subscriptions, and destroying the view disposes them and
 * detaches the dialog.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import pager.PagerHost
import app.databinding.DownloadDialogBindingBase
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import io.reactivex.disposables.CompositeDisposable
import t2.k_2

class WallpaperSetDialog : DialogFragment(), PagerHost, WallpaperDialog {

    lateinit var presenter: WallpaperController

    @JvmField var binding: DownloadDialogBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws here, so the dialog never opens without a key.
        presenter.lastKey = arguments?.getString("wallpaper_url")
            ?: throw IllegalArgumentException("No wallpaper url passed")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.ThemeOverlay)
        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // Without the dim, the transparent background below leaves the screen behind fully
            // visible.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept for onViewCreated; contentFrame becomes the root view.
        return DownloadDialogBindingBase.inflate(inflater).run {
            binding = this
            contentFrame
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dialog = null
        // A disposed container rejects later additions, which is why onViewCreated creates a new
        // one each time.
        presenter.disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // clear, unlike dispose, leaves the container usable after onResume.
        presenter.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // When the presenter is pending on resume, the dialog it holds is dismissed, which does
        // nothing if none is held.
        if (presenter.pending) {
            (presenter.dialog as WallpaperSetDialog?)?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.dialog = this
        presenter.disposables = CompositeDisposable()

        // The lock-screen and both options show only on API 24 (N) or newer.
        val hasWallpaper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        binding?.lockScreenText?.visibility = if (hasWallpaper) View.VISIBLE else View.GONE
        binding?.both?.visibility = if (hasWallpaper) View.VISIBLE else View.GONE

        binding?.apply {
            // The indexes 0, 1 and 2 stand for home screen, lock screen and both.
            setupOption(homeScreenText, WallpaperSetClickAction(presenter, 0))
            setupOption(lockScreenText, WallpaperSetClickAction(presenter, 1))
            setupOption(both, WallpaperSetClickAction(presenter, 2))

            // Taps on the root frame outside the options dismiss the dialog.
            contentFrame.setOnClickListener { dismiss() }
        }
    }


    private fun setupOption(view: TextView, action: WallpaperSetClickAction) {
        view.setOnClickListener { action() }
        // With an opaque color, the tint alpha is 255 × 20 × 0.01 = 51. If the drawable is null,
        // the background is cleared.
        val bg = k_2.getDrawable(requireContext(), R.drawable.main_app_themes_popup_menu_item)?.apply {
            val color = requireContext().getColor(R.color.mocha_ma3)
            // Tint with the same color at 20% of its alpha
            setTint(v2.a_2.d(color, (Color.alpha(color) * 20 * 0.01f).toInt()))
        }
        view.background = bg
    }
}
