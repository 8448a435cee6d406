package com.qualeren.sdk.events

/**
 * A point in time as UTC epoch milliseconds.
 */
data class UtcTimestamp(val millis: Long) {
    companion object
}
