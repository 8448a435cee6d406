package app.expanded

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * Builds the look of the expanded toolbar-buttons panel for [context]: its drawables.
 */
class ExpandedButtonsBuilder(val context: Context) {
    val drawables: ExpandedButtonsDrawables = ExpandedButtonsDrawables(context)
}

/** The expanded panel's drawables, taken from the keyboard theme of [context]. */
class ExpandedButtonsDrawables(private val context: Context) {

    /**
     * The panel's background: the theme's keyboard background (attribute mocha_kb_background),
     * or the default keyboard background colour when the theme does not set it.
     */
    fun expandedBackground(): Drawable {
        val value = TypedValue()
        if (context.theme.resolveAttribute(R.attr.mocha_kb_background, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return ColorDrawable(value.data)
            }
            if (value.resourceId != 0) {
                ContextCompat.getDrawable(context, value.resourceId)?.let { return it }
            }
        }
        return ColorDrawable(ContextCompat.getColor(context, R.color.mocha_kb_keyboard_background))
    }
}
