package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow (StateFlowImpl), under the name the code calls: holds the
 * current value, which collectors get first and then every change.
 */
class ValueFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial)

object ValueFlows {
    /** kotlinx.coroutines' MutableStateFlow(initial), under the name the code calls. */
    @JvmStatic
    fun <T> of(initial: T): ValueFlow<T> = ValueFlow(initial)
}
