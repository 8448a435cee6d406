package app.runtime

/** Where a service runs: the process name and whether it is the app's main process. */
class RuntimeEnvironment(@JvmField val processName: String, @JvmField val isMainProcess: Boolean)
