package hooks

/** Stands for a library's start/pause lifecycle callbacks. */
interface LifecycleHooks {
    fun onStart()
    fun onPause()
}
