package app.activation

/** Tells how far this keyboard is set up on the device. */
interface SetupChecker {
    /** True when this keyboard is among the enabled input methods. */
    val isEnumerated: Boolean

    /** True when this keyboard is enabled and is the current input method; reports it when so. */
    fun checkAndTrackEnabled(): Boolean
}
