// Stand-in for Google's transport runtime SQLiteEventStore
// (com.google.android.datatransport.runtime.scheduling.persistence), which no registry here
// serves: the SQLite store of pending events and of dropped-event counts.
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import app.transport.DroppedEventRecord;

import java.util.Iterator;

public final class SqliteEventStore {
    private final SQLiteDatabase database;

    public SqliteEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The given event ids (numbers, never user text) as an SQL list, e.g. "(1,2,3)". */
    public static String toIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }

    /** Adds record's count to the dropped events of its log source and reason. */
    public void recordDroppedEvents(DroppedEventRecord record) {
        database.execSQL(
                "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{record.logSource, record.reason.number, record.count});
    }
}
