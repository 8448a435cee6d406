package app.keyboard.components

/**
 * The toolbar's fixed states. The companion object is itself the default state: nothing forced,
 * the toolbar picks what to show (Java reads it as `ToolbarScreenState.INSTANCE`).
 *
 * - [SuggestionsWithSwitcher]: the suggestion strip after the switcher button.
 * - [Buttons]: the configured toolbar buttons.
 * - [SuggestionsOnly]: the suggestion strip alone.
 */
sealed class ToolbarScreenState : ToolbarState {

    companion object Default : ToolbarScreenState() {
        @JvmField
        val INSTANCE: ToolbarScreenState = this

        /** No state forced: the IME chooses between clipboard, suggestions and buttons. */
        val DEFAULT: ToolbarScreenState
            get() = Default

        /** Suggestions while typing. */
        val SUGGESTIONS: ToolbarScreenState
            get() = SuggestionsWithSwitcher

        /** The buttons shown when nothing is being typed. */
        val ONBOARDING: ToolbarScreenState
            get() = Buttons

        override fun toString(): String = "Default"
    }

    object SuggestionsWithSwitcher : ToolbarScreenState() {
        override fun toString(): String = "SuggestionsWithSwitcher"
    }

    object Buttons : ToolbarScreenState() {
        override fun toString(): String = "Buttons"
    }

    object SuggestionsOnly : ToolbarScreenState() {
        override fun toString(): String = "SuggestionsOnly"
    }
}

/** The toolbar showing a text chip (the clipboard offer) with [text]. */
data class ToolbarTextState(val text: CharSequence) : ToolbarState
