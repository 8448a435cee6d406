package flows

import ads.overlay.AdStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts an upstream flow for the ad overlay. Kind 1 reads a banner's status and passes on only
 * [AdStatus.FAILED], the change the overlay reacts to by releasing the banner and choosing
 * another (the status's INIT, replayed on every collection, is not passed on). Every other kind
 * (2: network changes) hands each value on unchanged, in order.
 */
class FlowAdapter<T>(private val upstream: Flow<T>, val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            1 -> upstream.collect { value -> if (value == AdStatus.FAILED) collector.emit(value) }
            else -> upstream.collect { value -> collector.emit(value) }
        }
    }
}
