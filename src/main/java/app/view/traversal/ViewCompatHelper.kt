package app.view.traversal

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The insets controller of the window a view is attached to (androidx.core ViewCompat). */
object ViewCompatHelper {
    /** null when the view is not attached to a window. */
    @JvmStatic
    fun getInsetsController(view: View): InsetsController? =
        ViewCompat.getWindowInsetsController(view)?.let { InsetsController(InsetsControllerImpl(it)) }
}

/** Holds the controller's working part, [impl]. */
class InsetsController(@JvmField val impl: InsetsControllerImpl)

/** The system-bar operations of a full-screen window, over WindowInsetsControllerCompat. */
class InsetsControllerImpl(@JvmField val controller: WindowInsetsControllerCompat) {
    /** Dark icons on light status and navigation bars when [light] is true. */
    fun setLightBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
        controller.isAppearanceLightNavigationBars = light
    }

    fun hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /** Hidden bars come back for a while on a swipe from the edge. */
    fun applyBehavior() {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
