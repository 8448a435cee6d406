package keyboard

import app.activation.SetupChecker

/**
 * Where the onboarding screens read the keyboard's setup state: the checker installed by the
 * activation presenter answers; before one is installed the keyboard counts as not enabled.
 */
object KeyboardStateProvider {
    @Volatile
    private var checker: SetupChecker? = null

    /** Makes [setupChecker] the one that answers from now on. */
    @JvmStatic
    fun install(setupChecker: SetupChecker) {
        checker = setupChecker
    }

    /** The current setup state. */
    @JvmStatic
    fun get(): KeyboardState = KeyboardState(checker)

    /**
     * The keyboard's setup state read through [checker], as the switch step asks it: is the
     * keyboard ready (enabled and the current input method, reported when so), and is it at least
     * among the enabled input methods (else the step sends the user back to adding it).
     */
    class KeyboardState(private val checker: SetupChecker?) {
        /** True when this keyboard is enabled and the current input method; the checker reports it. */
        val isKeyboardEnabled: Boolean
            get() = checker?.checkAndTrackEnabled() ?: false

        /** True when this keyboard is among the enabled input methods. */
        fun checkAndTrackEnabled(): Boolean = checker?.isEnumerated ?: false
    }
}
