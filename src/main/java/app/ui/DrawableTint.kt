@file:JvmName("DrawableTint")

package app.ui

import android.view.View

/**
 * Tints the view's background drawable (the action pill) with color. The drawable is mutated
 * first so other views sharing the same resource keep their own tint.
 */
fun View.applyDrawableTint(color: Int) {
    val drawable = background ?: return
    val tinted = drawable.mutate()
    tinted.setTint(color)
    background = tinted
}
