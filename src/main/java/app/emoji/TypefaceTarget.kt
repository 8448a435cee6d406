package app.emoji

import android.graphics.Typeface

/** Something that draws with a typeface handed to it once the font has loaded, and redraws then. */
interface TypefaceTarget {
    var typeface: Typeface?

    fun onTypefaceChanged()
}
