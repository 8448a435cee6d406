package app.platform

import android.text.TextPaint

/** The TextPaint text layout draws with, created with the paint flags and the screen density. */
class AndroidTextPaint(flags: Int, density: Float) : TextPaint(flags) {
    init {
        this.density = density
    }
}
