package com.qualeren.sdk.events

/**
 * A point in time as UTC epoch milliseconds.
 */
data class UtcTimestamp(val millis: Long) {
    /** This instant as a date-time in UTC. */
    fun getZonedDateTime(): org.threeten.bp.ZonedDateTime =
        org.threeten.bp.Instant.ofEpochMilli(millis).atZone(org.threeten.bp.ZoneOffset.UTC)

    /** The epoch milliseconds as decimal text, as stored in event payloads. */
    fun toMillisString(): String = millis.toString()

    companion object
}
