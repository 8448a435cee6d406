package handlers

import kotlinx.coroutines.flow.FlowCollector
import messaging.dispatch.StatusController

/** Collector that hands every status of the host's stream back to the host, tagged with [kind]. */
class StatusHandler(private val host: StatusController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        host.onStatus(value, kind)
    }
}
