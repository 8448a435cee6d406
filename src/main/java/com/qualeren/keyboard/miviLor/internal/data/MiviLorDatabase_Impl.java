/*
 * Implements a Room database holding a single `items` table at schema version 1. createOpenHelper
 * wraps a SchemaDelegate in a RoomOpenHelper with two identity hashes, and the configured factory
 * builds the SQLite helper that drives it. The delegate creates, drops, validates and opens the
 * schema, passing each event on to any registered callbacks. onOpen stores the open database and
 * starts the invalidation tracker, which watches only `items`. The item DAO is built lazily, once
 * per database instance, and clearAllTables empties the table in a transaction before
 * checkpointing and vacuuming.
 */
package com.qualeren.keyboard.miviLor.internal.data;

import hubdata.ItemDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MiviLorDatabase_Impl extends MiviLorDatabase {
    /**
     * Volatile so the unlocked read in getItemDao never sees a reference to a DAO that another
     * thread has not finished constructing.
     */
    public volatile ItemDao _itemDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The first hash must equal the one createAllTables writes into the master table;
        // RoomOpenHelper compares the stored value on open to detect a schema that differs from
        // this code.
        final RoomOpenHelper openHelperDelegate = new RoomOpenHelper(config, new SchemaDelegate(this), "44785032957b3c313b1af383d391af1c", "8771c10783a322dd9a9f9692a8f56b38");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openHelperDelegate)
                .build();
        // The file name comes from config.name, and the helper type is whatever factory the
        // configuration carries.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * Schema version 1: the items table, plus Room's master table holding the identity hash that
     * RoomOpenHelper checks on open.
     */
    static final class SchemaDelegate extends RoomOpenHelper.Delegate {
        private final MiviLorDatabase_Impl database;

        SchemaDelegate(MiviLorDatabase_Impl database) {
            // Passes 1 as the schema version that RoomOpenHelper compares with the version stored
            // in the database file to decide whether a migration is needed.
            super(1);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // Only `id` is NOT NULL and the primary key, and every other column is nullable TEXT;
            // onValidateSchema expects exactly this shape, so a change here must be made there as
            // well.
            db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER NOT NULL, `type` TEXT, `created` TEXT, `text` TEXT, `imageUrl` TEXT, `url` TEXT, `youtubeId` TEXT, `youtubeTitle` TEXT, `youtubeThumbnails` TEXT, PRIMARY KEY(`id`))");
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            // Records the identity hash so that later opens of this file pass the hash check.
            db.execSQL(RoomMasterTable.createInsertQuery("44785032957b3c313b1af383d391af1c"));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // The table is dropped before callbacks get onDestructiveMigration, so they see the
            // schema without `items`.
            db.execSQL("DROP TABLE IF EXISTS `items`");
            // The callback list is null when none were registered, which is why every loop checks
            // it first.
            List<? extends androidx.room.RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                    callback.onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            List<? extends androidx.room.RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                    callback.onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Set first so that the invalidation tracker and the onOpen callbacks can already use
            // the database through this instance.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
            List<? extends androidx.room.RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                    callback.onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Capacity 9, one slot for each column of `items`.
            HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(9);
            // Primary key position 1 and notNull true apply only to `id`; every other column below
            // uses position 0 and nullable, mirroring the CREATE statement.
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("youtubeId", new TableInfo.Column("youtubeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("youtubeTitle", new TableInfo.Column("youtubeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("youtubeThumbnails", new TableInfo.Column("youtubeThumbnails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // No foreign keys or indices are expected, so an index added to the table in the file
            // makes the comparison fail.
            TableInfo expected = new TableInfo("items", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            TableInfo existing = TableInfo.read(db, "items");
            // On a mismatch, the result carries both the expected and the found table
            // descriptions, and RoomOpenHelper reports them when opening fails.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, "items(app.nordarel.MiviLorItemEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls made on the main thread before any database work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            db.execSQL("DELETE FROM `items`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only `items` is observed; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "items");
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> dependencies = new HashMap<>();
        // ItemDao needs no supplied type converters, so its list is empty rather than absent.
        dependencies.put(ItemDao.class, Collections.<Class<?>>emptyList());
        return dependencies;
    }

    @Override
    public final ItemDao getItemDao() {
        // Fast path without locking; the second null check inside the lock stops two threads from
        // each creating a DAO.
        if (this._itemDao != null) {
            return this._itemDao;
        } else {
            synchronized(this) {
                if(this._itemDao == null) {
                    this._itemDao = new ItemDao(this);
                }
                return this._itemDao;
            }
        }
    }
}
