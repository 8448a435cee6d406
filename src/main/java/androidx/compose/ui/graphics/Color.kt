package androidx.compose.ui.graphics

/**
 * Compose's Color (Compose is not on this build's class path): an sRGB color packed as Compose
 * packs it, the 32-bit ARGB value in the upper half of [value].
 */
@JvmInline
value class Color(val value: ULong) {
    /** The color as a 32-bit ARGB int, as android.graphics.Color uses it. */
    fun toArgb(): Int = (value shr 32).toInt()

    override fun toString(): String = "Color(0x" + toArgb().toUInt().toString(16).padStart(8, '0') + ")"
}

/** A color from a 32-bit ARGB value held in a Long (the upper 32 bits are ignored). */
fun Color(color: Long): Color = Color((color.toULong() and 0xffffffffUL) shl 32)

/** A color from a 32-bit ARGB int. */
fun Color(color: Int): Color = Color(color.toULong() shl 32)
