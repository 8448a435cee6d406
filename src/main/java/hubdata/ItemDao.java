/*
 * Reads, replaces and deletes rows of the items table through the database's SupportSQLite layer.
 * getAll turns each cursor row into an entity and rebuilds the thumbnails list with the adapter;
 * insertAll stores that list as the adapter's string form, so the adapter's two directions must
 * agree. Each write runs in a transaction that is ended in a finally block, so an exception rolls
 * the whole write back.
 */
package hubdata;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.nordarel.MiviLorItemAdapter;
import app.nordarel.MiviLorItemEntity;

import com.qualeren.keyboard.miviLor.internal.data.MiviLorDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Room DAO of the social hub's items table (the feed cache). */
public final class ItemDao {
    /**
     * nullif(?, 0) binds NULL when the id is 0, so SQLite picks the value; on a uniqueness
     * conflict OR REPLACE drops the stored row and writes the new one.
     */
    private static final String INSERT_SQL = "INSERT OR REPLACE INTO `items` (`id`,`type`,`created`,`text`,"
            + "`imageUrl`,`url`,`youtubeId`,`youtubeTitle`,`youtubeThumbnails`) "
            + "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";

    public final MiviLorDatabase db;
    private final MiviLorItemAdapter converter = new MiviLorItemAdapter();

    public ItemDao(MiviLorDatabase db) {
        this.db = db;
    }

    /** The rows the query selects from items (for example "SELECT * FROM items"). */
    public List<MiviLorItemEntity> getAll(SupportSQLiteQuery query, CancellationSignal signal) {
        List<MiviLorItemEntity> rows = new ArrayList<>();
        // The cursor is closed by try-with-resources, even when a column lookup throws.
        try (Cursor cursor = db.query(query, signal)) {
            // Indexes are looked up once by name before the loop; a column missing from the
            // query's result throws IllegalArgumentException, so the query must select all nine.
            int id = cursor.getColumnIndexOrThrow("id");
            int type = cursor.getColumnIndexOrThrow("type");
            int created = cursor.getColumnIndexOrThrow("created");
            int text = cursor.getColumnIndexOrThrow("text");
            int imageUrl = cursor.getColumnIndexOrThrow("imageUrl");
            int url = cursor.getColumnIndexOrThrow("url");
            int youtubeId = cursor.getColumnIndexOrThrow("youtubeId");
            int youtubeTitle = cursor.getColumnIndexOrThrow("youtubeTitle");
            int thumbnails = cursor.getColumnIndexOrThrow("youtubeThumbnails");
            while (cursor.moveToNext()) {
                // The arguments follow the table's column order, and converter.toList can be
                // handed null when the thumbnails column is NULL.
                rows.add(new MiviLorItemEntity(
                        cursor.getLong(id),
                        stringOrNull(cursor, type),
                        stringOrNull(cursor, created),
                        stringOrNull(cursor, text),
                        stringOrNull(cursor, imageUrl),
                        stringOrNull(cursor, url),
                        stringOrNull(cursor, youtubeId),
                        stringOrNull(cursor, youtubeTitle),
                        converter.toList(stringOrNull(cursor, thumbnails))));
            }
        }
        return rows;
    }

    /** Inserts the rows in one transaction; a row with id 0 gets a new id. */
    public void insertAll(List<MiviLorItemEntity> items) {
        // Room rejects this blocking call from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // One compiled statement is rebound for every item; each bind overwrites the value
            // left at that index by the previous row.
            SupportSQLiteStatement statement = db.compileStatement(INSERT_SQL);
            try {
                for (MiviLorItemEntity item : items) {
                    statement.bindLong(1, item.id);
                    bind(statement, 2, item.type);
                    bind(statement, 3, item.created);
                    bind(statement, 4, item.text);
                    bind(statement, 5, item.imageUrl);
                    bind(statement, 6, item.url);
                    bind(statement, 7, item.youtubeId);
                    bind(statement, 8, item.youtubeTitle);
                    bind(statement, 9, converter.fromList(item.youtubeThumbnails));
                    statement.executeInsert();
                }
            } finally {
                closeStatement(statement);
            }
            // Reached only after every insert returned; otherwise endTransaction rolls back all
            // rows of the batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes every row of items. */
    public void clearAll() {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            SupportSQLiteStatement statement = db.compileStatement("DELETE FROM items");
            try {
                statement.executeUpdateDelete();
            } finally {
                closeStatement(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * An IOException from close is swallowed so it cannot replace the outcome of the write.
     */
    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
            // the statement is no longer used
        }
    }

    private static String stringOrNull(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * A null field is bound as SQL NULL, so bindString is never given null.
     */
    private static void bind(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
