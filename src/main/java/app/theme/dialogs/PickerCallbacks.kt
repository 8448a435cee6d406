package app.theme.dialogs

import app.theme.ThemeBase

/** The theme picker dialog as its presenter and its switch listener drive it. */
interface PickerCallbacks {
    /** Shows [theme]'s preview, drawn with bordered keys when [bordered], and sets the switch. */
    fun showTheme(theme: ThemeBase, bordered: Boolean)

    /** The bordered-keys switch was turned on or off. */
    fun onBorderSwitched(checked: Boolean)
}

/** What the picker shows once its theme has loaded. */
class ThemePickerState(@JvmField val theme: ThemeBase)

/** Wraps a loaded theme for the picker. */
fun toPickerState(theme: ThemeBase): ThemePickerState = ThemePickerState(theme)
