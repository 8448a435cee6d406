package app.window

import android.view.WindowManager

/** Display-cutout setting of a window (API 28 and above). */
object CutoutCompat {
    /** Lets the window draw into the cutout area on the short edges of the screen. */
    @JvmStatic
    fun applyCutoutMode(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
