package com.qualeren.sdk.events.internal.data;

/** A new status for the events row with the given rowid (the partial entity of a status update). */
public final class EventStatusUpdate {
    public final long rowId;
    public final EventStatus status;

    public EventStatusUpdate(long rowId, EventStatus status) {
        this.rowId = rowId;
        this.status = status;
    }
}
