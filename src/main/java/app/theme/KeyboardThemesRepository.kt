package app.theme

/**
 * The keyboard themes as the ad views read them: the colours of the selected theme (its
 * [KeyboardTheme2] attributes) and the listeners told when the selection changes. Hands on to the
 * app's theme repository ([themesSource] gives it when first needed); [attributesOf] gives the
 * attributes of one of its themes.
 */
class KeyboardThemesRepository(
    private val themesSource: () -> ThemeRepositoryApi<*, *, *, *>,
    private val attributesOf: (Any?) -> KeyboardTheme2,
) {
    /** The app's theme repository, built on first use. */
    private val themes by lazy(themesSource)

    /** The selected theme, read afresh on each call. */
    val selectedTheme: SelectedTheme
        get() = SelectedTheme(attributesOf(themes.getSelectedTheme()))

    /** [onUpdate] runs after each theme selection; its result is ignored. */
    @Suppress("UNCHECKED_CAST")
    fun addUpdateListener(onUpdate: () -> Any?) = themes.addUpdateListener(onUpdate as () -> Unit)

    @Suppress("UNCHECKED_CAST")
    fun removeUpdateListener(onUpdate: () -> Any?) = themes.removeUpdateListener(onUpdate as () -> Unit)

    /** A selected theme and its colours. */
    class SelectedTheme(@JvmField val keyboardTheme: KeyboardTheme2)
}
