package com.qualeren.sdk.events.internal.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;


/**
 * The SDK's events database ("events.db", one table: events). EventsDatabase_Impl supplies the
 * open helper and the DAO; this class clears the table.
 */
public abstract class EventsDatabase extends o4.i0_2 {

    public abstract EventsSourceBuilder getEventsDao();

    /** The same as getEventsDao. */
    public final EventsSourceBuilder eventsDao() {
        return getEventsDao();
    }

    /** The callbacks registered on the builder, for the schema delegate (schema.LoadState). */
    public final java.util.List<? extends RoomDatabase.Callback> openCallbacks() {
        return mCallbacks;
    }

    /** Records the opened database and starts invalidation tracking on it, as Room does on open. */
    public final void attachOpenedDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** Deletes every event, then reclaims the space unless inside a transaction. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `events`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
