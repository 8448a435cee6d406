@file:JvmName("ColorAlpha")

package v2

import androidx.core.graphics.ColorUtils

/** [color] with its alpha replaced by [alpha] (0..255): AndroidX ColorUtils.setAlphaComponent. */
fun alphaComponent(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
