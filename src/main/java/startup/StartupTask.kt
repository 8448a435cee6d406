package startup

/** Work started once, right after the SDK has started (app.util.Intrinsics.initializeSdk). */
interface StartupTask {
    fun start()
}
