/*
 * Immutable row of the events table. It holds the row id, event name, UTC timestamp, campaign id,
 * status, user id and JSON payload. The constructor rejects null for every reference field.
 */
package com.qualeren.sdk.events.internal.data;

import app.util.Checks;

import com.qualeren.sdk.events.UtcTimestamp;

public final class EventRecord {
    /**
     * EventRecorder passes 0 for new records; EventsSqlStatement binds this value to match rows by
     * rowid.
     */
    public final int rowId;
    public final String name;
    public final UtcTimestamp timestamp;
    public final String campaignId;
    public final EventStatus status;
    public final String userId;
    public final String payload;

    public EventRecord(int rowId, String name, UtcTimestamp timestamp, String campaignId, EventStatus status, String userId, String payload) {
        Checks.checkParameterNotNull(name, "name");
        Checks.checkParameterNotNull(timestamp, "timestamp");
        Checks.checkParameterNotNull(campaignId, "campaignId");
        Checks.checkParameterNotNull(status, "status");
        Checks.checkParameterNotNull(userId, "userId");
        Checks.checkParameterNotNull(payload, "payload");
        this.rowId = rowId;
        this.name = name;
        this.timestamp = timestamp;
        this.campaignId = campaignId;
        this.status = status;
        this.userId = userId;
        this.payload = payload;
    }
}
