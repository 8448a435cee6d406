/*
 * Hands the flag straight to the platform window; false lets content draw behind the system bars.
 */
package app.view.traversal

import android.view.Window

/** Window.setDecorFitsSystemWindows on API 30 and above. */
object DecorFitsApi30 {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
