package apicompat

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/** Android 10 settings for the keyboard's input view. */
object ViewApi29Helper {
    /**
     * The keyboard theme gives the colours, so the system's force-dark pass must not recolour
     * the input view.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun setup(view: View) {
        view.isForceDarkAllowed = false
    }
}
