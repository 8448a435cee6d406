/*
 * Suspends while passing each status emission to a StatusHandler.
 */
package messaging.dispatch

import handlers.StatusHandler

class StatusCollectJob(
    val host: StatusController,
) {
    suspend fun run() {
        host.statusSource.collect(StatusHandler(host, 1))
    }
}
