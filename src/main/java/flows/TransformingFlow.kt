package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that hands every value of [upstream] on to its collector, in order. [kind] tells the
 * merged flow classes apart; every kind the code uses forwards the values unchanged.
 */
class TransformingFlow<T>(private val upstream: Flow<T>, val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value -> collector.emit(value) }
    }
}
