/*
 * Wires the `themes` table into Room: createOpenHelper builds a RoomOpenHelper for schema version
 * 1 whose delegate creates or drops the table, then hands it to the configured SQLite open-helper
 * factory. The invalidation tracker watches `themes`, and themeDao lazily creates one ThemeDao
 * bound to this database.
 */
package com.qualeren.keyboard.framework.themes.internal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** ThemesDatabase as Room's annotation processor would generate it: schema version 1. */
public final class ThemesDatabase_Impl extends ThemesDatabase {
    /**
     * id is TEXT NOT NULL and the primary key; order, created_at and the kb columns are NOT NULL,
     * while version, name and the three BLOBs may be NULL.
     */
    static final String CREATE_THEMES =
            "CREATE TABLE IF NOT EXISTS `themes` (`id` TEXT NOT NULL, `version` TEXT, `order` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `name` TEXT, `kb1` INTEGER NOT NULL, `kb2` INTEGER NOT NULL, `kb3` INTEGER NOT NULL, `kb4` INTEGER NOT NULL, `kb5` INTEGER NOT NULL, `kb6` INTEGER NOT NULL, `kb7` INTEGER NOT NULL, `kb8` INTEGER NOT NULL, `kb9` INTEGER NOT NULL, `kb10` INTEGER NOT NULL, `kb11` INTEGER NOT NULL, `kb12` INTEGER NOT NULL, `kb13` INTEGER NOT NULL, `kb14` INTEGER NOT NULL, `kb15` INTEGER NOT NULL, `kb16` INTEGER NOT NULL, `kb17` INTEGER NOT NULL, `kb18` INTEGER NOT NULL, `kb19` INTEGER NOT NULL, `toolbar_items_logo` BLOB, `wallpaper_portrait` BLOB, `wallpaper_landscape` BLOB, PRIMARY KEY(`id`))";

    private volatile ThemeDao themeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Sets ThemesDatabase.context as the open helper is created, so the field stays null until
        // Room calls this.
        context = config.context;
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_THEMES);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `themes`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Starts the invalidation tracker on the opened database so that observers of
                // `themes` are told of writes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "themes-1", "themes-1");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "themes");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Deletes every row but keeps the table and its schema.
        db.execSQL("DELETE FROM `themes`");
    }

    @Override
    public ThemeDao themeDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside synchronized stops two threads from each making a ThemeDao.
        if (themeDao == null) {
            synchronized (this) {
                if (themeDao == null) {
                    themeDao = new ThemeDao(this);
                }
            }
        }
        return themeDao;
    }
}
