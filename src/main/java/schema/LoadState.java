/*
 * Supplies Room's open helper with the events database schema. createAllTables builds the events
 * table and a master table holding IDENTITY_HASH. onValidateSchema compares the events table read
 * from the file with the expected columns. The create, open and destructive-migration hooks pass
 * the database on to the callbacks that EventsDatabase.openCallbacks returns, and onOpen hands the
 * opened connection to EventsDatabase before those callbacks run.
 */
package schema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.qualeren.sdk.events.internal.data.EventsDatabase;

/**
 * The events database's schema (Room's open-helper delegate; kind 4): one table, events, whose
 * rows are EventRecords (rowid, name, timestamp, campaign_id, status, user_id, payload), plus
 * Room's master table with the identity hash that RoomOpenHelper checks on open.
 */
public final class LoadState extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "64756bd5172a502c2e3251cc5eff014a";

    public final EventsDatabase database;
    public final int kind;

    /**
     * version goes to RoomOpenHelper.Delegate, and the open helper compares it with the version
     * stored in the file to decide whether migrations run.
     */
    public LoadState(EventsDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite hand out row ids that only grow and are not reused after
        // deletes; IF NOT EXISTS leaves an existing table alone on a second call.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `campaign_id` TEXT NOT NULL, `status` TEXT NOT NULL, `user_id` TEXT NOT NULL, `payload` TEXT NOT NULL)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Writing the hash lets a later open match the file against IDENTITY_HASH; the master
        // table has to exist first, hence the order of these two statements.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `events`");
        // openCallbacks may answer null, and then no callback is told of the drop.
        List<? extends RoomDatabase.Callback> callbacks = database.openCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.openCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is handed over first, before any callback sees the database.
        database.attachOpenedDatabase(db);
        List<? extends RoomDatabase.Callback> callbacks = database.openCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step touches the file.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        // Arguments are name, type, NOT NULL, position in the primary key (1 for rowid, 0 for
        // every other column, meaning not part of the key) and default value (none).
        columns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("campaign_id", new TableInfo.Column("campaign_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("events", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(db, "events");
        // Any difference, such as a missing column or a column that allows null, fails validation;
        // the message prints both shapes so the mismatch can be read off the error.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "events(EventRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
