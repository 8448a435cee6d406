package utils

import android.content.Context
import android.content.res.Configuration

/**
 * The flat color drawn behind images that are still loading: a light grey in day mode, a dark grey
 * in night mode.
 */
fun Context.placeholderColor(): Int {
    val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return if (nightMode == Configuration.UI_MODE_NIGHT_YES) 0xFF2C2C2E.toInt() else 0xFFE0E0E0.toInt()
}
