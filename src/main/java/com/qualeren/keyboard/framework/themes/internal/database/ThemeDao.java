/*
 * Reads and writes theme rows over the database object it is given. insert hands an entity to an
 * EntityInsertionAdapter whose statement uses INSERT OR REPLACE, so a row with the same id is
 * overwritten, and bind fills its 27 placeholders. findById and getAll both run through query,
 * which looks up the 27 column positions by name once and turns each cursor row into a ThemeEntity
 * with read. The INSERT column list, the bind positions and the idx slots all follow ThemeEntity's
 * constructor order.
 */
package com.qualeren.keyboard.framework.themes.internal.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The `themes` table's queries: findById, insert (replacing a row with the same id) and
 * SELECT * FROM themes. Written out as Room's generated DAO would be.
 */
public final class ThemeDao {
    public final o4.i0_2 database;
    public final EntityInsertionAdapter<ThemeEntity> insertAdapter;

    public ThemeDao(o4.i0_2 database) {
        this.database = database;
        // The adapter prepares its statement on the same database and delegates binding to the
        // static bind below.
        this.insertAdapter = new EntityInsertionAdapter<ThemeEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `themes` (`id`,`version`,`order`,`created_at`,`name`,`kb1`,`kb2`,`kb3`,`kb4`,`kb5`,`kb6`,`kb7`,`kb8`,`kb9`,`kb10`,`kb11`,`kb12`,`kb13`,`kb14`,`kb15`,`kb16`,`kb17`,`kb18`,`kb19`,`toolbar_items_logo`,`wallpaper_portrait`,`wallpaper_landscape`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ThemeEntity entity) {
                ThemeDao.bind(statement, entity);
            }
        };
    }

    /**
     * Placeholders are 1-based and follow the INSERT column list: kb n goes to position n + 5 (kb1
     * to 6, kb19 to 24), and the three blobs take 25 to 27. The int colours and order are passed
     * to bindLong, widening without change.
     */
    static void bind(SupportSQLiteStatement statement, ThemeEntity entity) {
        bindString(statement, 1, entity.id);
        bindString(statement, 2, entity.version);
        statement.bindLong(3, entity.order);
        statement.bindLong(4, entity.createdAt);
        bindString(statement, 5, entity.name);
        statement.bindLong(6, entity.kb1);
        statement.bindLong(7, entity.kb2);
        statement.bindLong(8, entity.kb3);
        statement.bindLong(9, entity.kb4);
        statement.bindLong(10, entity.kb5);
        statement.bindLong(11, entity.kb6);
        statement.bindLong(12, entity.kb7);
        statement.bindLong(13, entity.kb8);
        statement.bindLong(14, entity.kb9);
        statement.bindLong(15, entity.kb10);
        statement.bindLong(16, entity.kb11);
        statement.bindLong(17, entity.kb12);
        statement.bindLong(18, entity.kb13);
        statement.bindLong(19, entity.kb14);
        statement.bindLong(20, entity.kb15);
        statement.bindLong(21, entity.kb16);
        statement.bindLong(22, entity.kb17);
        statement.bindLong(23, entity.kb18);
        statement.bindLong(24, entity.kb19);
        bindBlob(statement, 25, entity.background);
        bindBlob(statement, 26, entity.portraitWallpaper);
        bindBlob(statement, 27, entity.landscapeWallpaper);
    }

    /**
     * Turns a null string into SQL NULL rather than passing null to bindString.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    private static void bindBlob(SupportSQLiteStatement statement, int index, byte[] value) {
        if (value == null) statement.bindNull(index); else statement.bindBlob(index, value);
    }

    /**
     * The insert and r() sit inside try and l() in finally, so l() runs whether the insert
     * succeeds or throws, while r() is reached only after insertAdapter.insert returns normally.
     */
    public void insert(ThemeEntity entity) {
        database.b();
        database.c();
        try {
            insertAdapter.insert(entity);
            database.r();
        } finally {
            database.l();
        }
    }

    /**
     * LIMIT 1 returns at most one row; an unknown id gives an empty list and therefore null.
     */
    public ThemeEntity findById(String id) {
        List<ThemeEntity> rows = query("SELECT * FROM themes WHERE id = ? LIMIT 1", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * With no ORDER BY, rows come back in whatever order SQLite returns, not sorted by the order
     * column.
     */
    public List<ThemeEntity> getAll() {
        return query("SELECT * FROM themes");
    }

    /**
     * args are bound to the ? placeholders in order: findById passes one, getAll none. No
     * cancellation signal is given.
     */
    private List<ThemeEntity> query(String sql, Object... args) {
        database.b();
        Cursor cursor = database.query(new SimpleSQLiteQuery(sql, args), null);
        try {
            // Column positions are resolved by name once per query rather than once per row;
            // getColumnIndexOrThrow throws if a column is missing, before any row is read.
            int[] idx = new int[27];
            idx[0] = cursor.getColumnIndexOrThrow("id");
            idx[1] = cursor.getColumnIndexOrThrow("version");
            idx[2] = cursor.getColumnIndexOrThrow("order");
            idx[3] = cursor.getColumnIndexOrThrow("created_at");
            idx[4] = cursor.getColumnIndexOrThrow("name");
            idx[5] = cursor.getColumnIndexOrThrow("kb1");
            idx[6] = cursor.getColumnIndexOrThrow("kb2");
            idx[7] = cursor.getColumnIndexOrThrow("kb3");
            idx[8] = cursor.getColumnIndexOrThrow("kb4");
            idx[9] = cursor.getColumnIndexOrThrow("kb5");
            idx[10] = cursor.getColumnIndexOrThrow("kb6");
            idx[11] = cursor.getColumnIndexOrThrow("kb7");
            idx[12] = cursor.getColumnIndexOrThrow("kb8");
            idx[13] = cursor.getColumnIndexOrThrow("kb9");
            idx[14] = cursor.getColumnIndexOrThrow("kb10");
            idx[15] = cursor.getColumnIndexOrThrow("kb11");
            idx[16] = cursor.getColumnIndexOrThrow("kb12");
            idx[17] = cursor.getColumnIndexOrThrow("kb13");
            idx[18] = cursor.getColumnIndexOrThrow("kb14");
            idx[19] = cursor.getColumnIndexOrThrow("kb15");
            idx[20] = cursor.getColumnIndexOrThrow("kb16");
            idx[21] = cursor.getColumnIndexOrThrow("kb17");
            idx[22] = cursor.getColumnIndexOrThrow("kb18");
            idx[23] = cursor.getColumnIndexOrThrow("kb19");
            idx[24] = cursor.getColumnIndexOrThrow("toolbar_items_logo");
            idx[25] = cursor.getColumnIndexOrThrow("wallpaper_portrait");
            idx[26] = cursor.getColumnIndexOrThrow("wallpaper_landscape");
            List<ThemeEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(read(cursor, idx));
            }
            return rows;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
    }

    /**
     * idx[k] holds the position of the constructor's (k+1)-th argument. Nullable text and blob
     * columns are checked with isNull first; the int and long columns are read directly, as
     * CREATE_THEMES declares them NOT NULL.
     */
    private static ThemeEntity read(Cursor c, int[] idx) {
        return new ThemeEntity(c.isNull(idx[0]) ? null : c.getString(idx[0]),
                c.isNull(idx[1]) ? null : c.getString(idx[1]),
                c.getInt(idx[2]),
                c.getLong(idx[3]),
                c.isNull(idx[4]) ? null : c.getString(idx[4]),
                c.getInt(idx[5]),
                c.getInt(idx[6]),
                c.getInt(idx[7]),
                c.getInt(idx[8]),
                c.getInt(idx[9]),
                c.getInt(idx[10]),
                c.getInt(idx[11]),
                c.getInt(idx[12]),
                c.getInt(idx[13]),
                c.getInt(idx[14]),
                c.getInt(idx[15]),
                c.getInt(idx[16]),
                c.getInt(idx[17]),
                c.getInt(idx[18]),
                c.getInt(idx[19]),
                c.getInt(idx[20]),
                c.getInt(idx[21]),
                c.getInt(idx[22]),
                c.getInt(idx[23]),
                c.isNull(idx[24]) ? null : c.getBlob(idx[24]),
                c.isNull(idx[25]) ? null : c.getBlob(idx[25]),
                c.isNull(idx[26]) ? null : c.getBlob(idx[26]));
    }
}
