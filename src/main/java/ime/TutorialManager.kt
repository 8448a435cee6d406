package ime

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * The one-time language tutorial: when more than one keyboard language is enabled, the keyboard
 * shows an overlay telling the user how to switch languages. Tapping the overlay closes it; once
 * shown it is remembered in the "mocha_tutorials" preferences and not shown again.
 */
class TutorialManager(
    private val context: Context,
    val languagesProvider: ImeLanguagesProvider
) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** True once the language tutorial has been shown. */
    val isShown: Boolean
        get() = prefs.getBoolean(KEY_LANGUAGE_TUTORIAL_SHOWN, false)

    /**
     * Shows the tutorial through [showOverlay], sized to cover [anchor] (the keyboard view), and
     * marks it shown. A tap on the overlay calls [removeOverlay].
     */
    fun show(showOverlay: (View) -> Unit, anchor: View, removeOverlay: () -> Unit) {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val message = TextView(context).apply {
            setText(R.string.mocha_language_switch_tutorial)
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        val overlay = FrameLayout(context).apply {
            setBackgroundColor(OVERLAY_COLOR)
            isClickable = true
            addView(
                message,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (anchor.height > 0) anchor.height else ViewGroup.LayoutParams.MATCH_PARENT
            )
            setOnClickListener { removeOverlay() }
        }
        prefs.edit().putBoolean(KEY_LANGUAGE_TUTORIAL_SHOWN, true).apply()
        showOverlay(overlay)
    }

    private companion object {
        const val PREFS_NAME = "mocha_tutorials"
        const val KEY_LANGUAGE_TUTORIAL_SHOWN = "language_switch_tutorial_shown"
        const val OVERLAY_COLOR = 0xCC000000.toInt()
    }
}
