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

    /** This instant in the SDK's ISO-8601 form, to the second in UTC, e.g. "2024-05-01T12:30:00Z". */
    fun toIsoString(): String =
        org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(getZonedDateTime())

    companion object
}
