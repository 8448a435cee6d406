package app.pagecache

import androidx.compose.ui.graphics.Color

/**
 * The configuration for drawing the overscroll effect.
 */
class OverscrollConfig {
    /** The color for drawing the glowing overscroll effect. */
    val glowColor: Color = Color(0xFF666666)

    /** The padding to apply when drawing the overscroll. */
    val drawPadding: b0.y_2 = b0.z_2(0f, 0f, 0f, 0f)

    /**
     * Equality uses only glowColor and drawPadding, and hashCode combines the same two fields, so
     * equal configs hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfig

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
