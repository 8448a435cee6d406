package com.qualeren.keyboard.livescore.api.data

/**
 * One event of the live-score socket. SUCCESS carries the parsed message in data (a
 * LiveMatchModel), ERROR the failure in throwable; OPEN and CLOSED carry neither.
 */
data class SocketResponse(
    val status: SocketStatus,
    val data: Any? = null,
    val throwable: Throwable? = null
)
