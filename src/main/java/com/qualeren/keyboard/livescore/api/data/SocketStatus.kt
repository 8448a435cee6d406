package com.qualeren.keyboard.livescore.api.data

/** The state a live-score socket reports: opened, a message received, failed, or closed. */
enum class SocketStatus {
    OPEN,
    SUCCESS,
    ERROR,
    CLOSED
}
