package com.qualeren.sdk.events.internal.data;

/**
 * Delivery state of a stored event; value is the text kept in the events table's status column.
 * New events are pending, are marked sending when picked up for upload, success once delivered.
 */
public enum EventStatus {
    PENDING("pending"),
    SENDING("sending"),
    SUCCESS("success");

    public final String value;

    EventStatus(String value) {
        this.value = value;
    }
}
