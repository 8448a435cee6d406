package settings

import app.emojipicker.ComponentWrapper

/** Process-wide settings set at start: the keyboard config's flag and the SDK graph's wrapper. */
object GlobalSettings {
    /** The KBConfig flag, copied by Intrinsics.initKeyboardSize; false until it ran. */
    @JvmField
    @Volatile
    var flagEnabled: Boolean = false

    /** The SDK graph, set by Intrinsics.initializeSdk. */
    @JvmField
    @Volatile
    var componentWrapper: ComponentWrapper? = null
}
