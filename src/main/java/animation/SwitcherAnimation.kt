package animation

import android.view.View
import android.widget.ImageView
import android.widget.ViewSwitcher
import app.keyboard.components.ButtonState

/**
 * Applies a toolbar button's state to its view (kind 2: the return button, the first child of
 * the toolbar's ViewSwitcher). Set as the state's primary listener, so it runs again on every
 * change: icon, label, selection and enabled state follow the state. The return button is never
 * tinted and never carries a notification dot.
 */
class SwitcherAnimation(
    private val button: ImageView,
    private val state: ButtonState,
    private val toolbar: View,
    private val switcher: ViewSwitcher,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> {
                if (state.iconResId != 0) {
                    button.setImageResource(state.iconResId)
                }
                button.contentDescription = state.contentDescription
                    ?: state.label
                    ?: if (state.labelResId != 0) toolbar.resources.getString(state.labelResId) else null
                button.isActivated = state.selected || state.highlighted
                button.isEnabled = !state.disabled
                button.imageTintList = null
            }
            else -> throw IllegalArgumentException("Unknown switcher kind $kind")
        }
    }
}
