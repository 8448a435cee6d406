package com.qualeren.keyboard.livescore.api.repository

import com.qualeren.keyboard.livescore.api.data.SocketResponse
import kotlinx.coroutines.flow.Flow

/** The live-score socket: open it, keep it alive, follow one match, close it. */
interface LiveScoreSocketRepo {
    /** Opens the socket; the flow reports OPEN, each message (SUCCESS), ERROR and CLOSED. */
    fun startSocket(): Flow<SocketResponse>

    /** Pings the server at a fixed interval while the socket stays open. */
    suspend fun startPing()

    /** Asks the server for the updates of the match with this live id. */
    suspend fun subscribeToMatch(liveId: Int)

    fun closeSocket()

    /** Closes the socket after this many seconds, replacing any timer set before. */
    fun scheduleOrUpdateRemovalTimer(seconds: Long)
}
