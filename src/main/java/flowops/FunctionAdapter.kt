// A flow operator picked by kind over an upstream flow, as the Java ad views build it.
package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the values of [upstream] that [kind] selects: kind 3 passes only `true` (a loaded
 * state turning on); any other kind passes every value.
 */
class FunctionAdapter(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind != 3 || value == true) {
                collector.emit(value)
            }
        }
    }
}
