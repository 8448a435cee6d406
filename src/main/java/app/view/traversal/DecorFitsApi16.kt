package app.view.traversal

import android.view.View
import android.view.Window

/**
 * Below API 30: whether the decor view leaves room for the system bars, through the stable
 * layout flags of the system UI visibility.
 */
object DecorFitsApi16 {
    private const val FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (decorFitsSystemWindows) visibility and FLAGS.inv() else visibility or FLAGS
    }
}
