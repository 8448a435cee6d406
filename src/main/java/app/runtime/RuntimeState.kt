package app.runtime

/** Stands in for a runtime whose pending work can be cleared. */
open class RuntimeState {
    @JvmField
    var cleared = false

    @JvmField
    var cause: Throwable? = null

    companion object {
        @JvmStatic
        fun clear(state: RuntimeState, cause: Throwable?, token: RuntimeToken?) {
            state.cleared = true
            state.cause = cause
        }
    }
}
