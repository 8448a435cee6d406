/*
 * Builds the SQLite open helper for the chat database, which has the single messages table, and
 * hands out one shared message DAO. createOpenHelper gives Room the delegate that creates, drops
 * and opens the schema at version 1. createInvalidationTracker tells Room which table to watch,
 * and clearAllTables empties that table and compacts the file.
 */
package com.jalbedor.tappatext.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.messages.MessageDao;

/** The implementation Room looks up for {@link JalbedorTextDatabase} (version 1). */
public final class JalbedorTextDatabase_Impl extends JalbedorTextDatabase {
    /**
     * SQLite assigns id. The index column is backquoted because INDEX is an SQL keyword.
     */
    private static final String CREATE_MESSAGES =
            "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`topic_id` TEXT, `index` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, "
                    + "`sender` TEXT, `text` TEXT)";

    private volatile MessageDao _messageDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_MESSAGES);
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `messages`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Lets the invalidation tracker set up its change tracking on each open, so
                // observers of messages hear about writes.
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same string serves as both identity hash and legacy hash. Room compares it with the
        // one stored in the database to decide whether the schema matches.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate,
                "jalbedor_text_messages_v1", "jalbedor_text_messages_v1");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "messages");
    }

    @Override
    public void clearAllTables() {
        // Room refuses to run this on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `messages`");
            setTransactionSuccessful();
        } finally {
            // This runs even when the delete fails. It ends the transaction and checkpoints the
            // WAL into the main file. VACUUM runs only when no outer transaction is open, because
            // SQLite rejects VACUUM inside one.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MessageDao messageDao() {
        if (_messageDao != null) {
            return _messageDao;
        }
        // The volatile field lets later calls skip the lock once the DAO is set. The lock ensures
        // only one DAO is ever created.
        synchronized (this) {
            if (_messageDao == null) {
                _messageDao = new MessageDao(this);
            }
            return _messageDao;
        }
    }
}
