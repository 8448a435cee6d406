package fts;

import androidx.room.RoomDatabase;

/**
 * Brings a full-text (FTS5) index back in line with its content table, after that table was
 * emptied or refilled by a sync or a reset: runs the table's 'rebuild' command. The table name is
 * an SDK constant such as "brands_fts" (SQLite takes no parameter for a table name).
 */
public final class FtsTableCleaner {
    private FtsTableCleaner() {
    }

    public static void clear(RoomDatabase database, String table) {
        database.getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO " + table + "(" + table + ") VALUES('rebuild')");
    }
}
