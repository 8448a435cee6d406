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

    /** The keyboard's setup state read through [checker]. */
    class KeyboardState(private val checker: SetupChecker?) {
        /** True when this keyboard is among the enabled input methods. */
        val isKeyboardEnabled: Boolean
            get() = checker?.isEnumerated ?: false

        /** True when this keyboard is enabled and current; the checker reports it when so. */
        fun checkAndTrackEnabled(): Boolean = checker?.checkAndTrackEnabled() ?: false
    }
}
