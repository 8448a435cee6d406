package app.expanded

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * Builds the look of the expanded toolbar-buttons panel for [context]: its drawables, from the
 * selected keyboard theme of [themes] when given; [icons] is the theme's toolbar icon source.
 */
class ExpandedButtonsBuilder @JvmOverloads constructor(
    val context: Context,
    val themes: app.theme.ThemeProvider? = null,
    val icons: app.icons.IconProvider? = null,
) {
    val drawables: ExpandedButtonsDrawables = ExpandedButtonsDrawables(context, themes)
}

/**
 * The expanded panel's drawables: the selected theme's keyboard background when [themes] gives
 * one, else the keyboard theme of [context].
 */
class ExpandedButtonsDrawables(private val context: Context, private val themes: app.theme.ThemeProvider? = null) {

    /**
     * The panel's background: the theme's keyboard background (attribute mocha_kb_background),
     * or the default keyboard background colour when the theme does not set it.
     */
    fun expandedBackground(): Drawable {
        themes?.get()?.background?.let { background ->
            return background.constantState?.newDrawable(context.resources)?.mutate() ?: background
        }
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
