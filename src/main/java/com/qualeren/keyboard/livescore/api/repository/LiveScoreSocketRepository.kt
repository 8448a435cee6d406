/*
 * Wraps one LiveScoreSocketApiService. Once startSocket has opened it, the ping loop and match
 * subscriptions write to it, and either closeSocket or the single pending removal timer closes it.
 */
package com.qualeren.keyboard.livescore.api.repository

import com.qualeren.keyboard.livescore.api.data.SocketResponse
import com.qualeren.keyboard.livescore.api.service.LiveScoreSocketApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The live-score socket over LiveScoreSocketApiService, with a ping loop and a removal timer. */
class LiveScoreSocketRepository(private val service: LiveScoreSocketApiService) : LiveScoreSocketRepo {

    /**
     * SupervisorJob keeps a failed timer from cancelling the scope, so later timers can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var removalTimer: Job? = null

    override fun startSocket(): Flow<SocketResponse> = service.open()

    override suspend fun startPing() {
        // Stops once the socket is closed or a ping is not queued; because the check runs before
        // each send, the loop also ends after the timer closes the socket.
        while (service.isOpen && service.send(PING)) {
            delay(PING_INTERVAL_MILLIS)
        }
    }

    override suspend fun subscribeToMatch(liveId: Int) {
        service.send("{\"type\":\"subscribe\",\"live_id\":$liveId}")
    }

    override fun closeSocket() {
        removalTimer?.cancel()
        removalTimer = null
        service.close()
    }

    override fun scheduleOrUpdateRemovalTimer(seconds: Long) {
        removalTimer?.cancel()
        removalTimer = scope.launch {
            delay(seconds * 1000L)
            service.close()
        }
    }

    companion object {
        const val PING = "{\"type\":\"ping\"}"
        const val PING_INTERVAL_MILLIS = 30_000L
    }
}
