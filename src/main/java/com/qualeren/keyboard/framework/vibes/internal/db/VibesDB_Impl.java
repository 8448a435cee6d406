/*
 * Wires the `recent_emojis` table into Room at schema version 1, in the same way as the themes
 * database: a RoomOpenHelper delegate creates or drops the table, the invalidation tracker watches
 * it, and vibeDao lazily creates one RecentEmojiStore bound to this database.
 */
package com.qualeren.keyboard.framework.vibes.internal.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.recents.RecentEmojiStore;

/** VibesDB as Room's annotation processor would generate it: schema version 1. */
public final class VibesDB_Impl extends VibesDB {
    /**
     * emoji is the primary key, so there is one row per emoji; text may be NULL, while timestamp
     * may not.
     */
    static final String CREATE_RECENT_EMOJIS =
            "CREATE TABLE IF NOT EXISTS `recent_emojis` (`emoji` TEXT NOT NULL, `text` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`emoji`))";

    private volatile RecentEmojiStore vibeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Unlike ThemesDatabase_Impl, no context is stored here.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_RECENT_EMOJIS);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `recent_emojis`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Starting the tracker on open lets observers of `recent_emojis` be told of
                // writes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "vibes-1", "vibes-1");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "recent_emojis");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Empties the table but leaves it in place.
        db.execSQL("DELETE FROM `recent_emojis`");
    }

    @Override
    public RecentEmojiStore vibeDao() {
        // The volatile field and the second null check inside synchronized give every caller the
        // same RecentEmojiStore, even when two threads ask for the first time at once.
        if (vibeDao == null) {
            synchronized (this) {
                if (vibeDao == null) {
                    vibeDao = new RecentEmojiStore(this);
                }
            }
        }
        return vibeDao;
    }
}
