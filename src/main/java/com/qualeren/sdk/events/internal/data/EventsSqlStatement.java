/*
 * Prepared statements for the events table. Each query is paired with a bind step that fills its
 * placeholders from an EventRecord or an EventStatusUpdate.
 */
package com.qualeren.sdk.events.internal.data;

import app.util.Checks;

import persistence.StatementBase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Kind 0 deletes an event row, any other kind updates an event's status.
 */
public final class EventsSqlStatement extends StatementBase {
    public final int kind;

    public EventsSqlStatement(EventsDatabase eventsDatabase, int i) {
        super(eventsDatabase, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `events` WHERE `rowid` = ?";
            default:
                // rowid is set to the same value it is matched on, so only the status changes. OR
                // ABORT rolls back this statement on a constraint conflict.
                return "UPDATE OR ABORT `events` SET `rowid` = ?,`status` = ? WHERE `rowid` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                // The delete matches on the record's rowId alone; no other field is bound.
                statement.bindLong(1, ((EventRecord) obj).rowId);
                break;
            default:
                EventStatusUpdate update = (EventStatusUpdate) obj;
                statement.bindLong(1, update.rowId);
                EventStatus status = update.status;
                Checks.checkParameterNotNull(status, "status");
                String statusValue = status.value;
                // A status whose value is null is stored as SQL NULL.
                if (statusValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, statusValue);
                }
                // Placeholder 3 repeats the same row id for the WHERE clause.
                statement.bindLong(3, update.rowId);
                break;
        }
    }
}
