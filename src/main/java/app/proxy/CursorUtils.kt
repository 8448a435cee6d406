package app.proxy

/**
 * Process-wide switches the theme screens and the theme repository share.
 */
object CursorUtils {

    /**
     * Whether the keyboard can draw bordered keys; when false the saved bordered flag is ignored
     * and the pickers hide their bordered switch.
     */
    @JvmField
    @Volatile
    var borderedThemesSupported: Boolean = true

    /** The theme picker shows its bordered-keys switch only when bordered themes are supported. */
    @JvmStatic
    val isSwitchVisible: Boolean
        get() = borderedThemesSupported

    /**
     * Set when a theme is selected, so the keyboard redraws with the new theme the next time it
     * starts its input view; the keyboard clears it once it has done so.
     */
    @JvmField
    @Volatile
    var themeChanged: Boolean = false
}
