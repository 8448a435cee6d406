package app.emoji

import android.graphics.Typeface

/**
 * A one-argument callback whose work depends on [kind]:
 * 15 - the emoji font has loaded: the owner takes the typeface and redraws.
 */
class ActionCallbackNamed(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            15 -> {
                val target = owner as TypefaceTarget
                target.typeface = value as Typeface?
                target.onTypefaceChanged()
            }
            else -> throw IllegalArgumentException("unknown callback kind $kind")
        }
    }
}
