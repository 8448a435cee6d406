/*
 * Reads and writes the quicklinks table and attaches each quick link's analytics row. getAll reads
 * every quick link inside one transaction and collects their uids into an ArrayMap.
 * loadAnalyticsInto then fills that map from the analytics table, and getAll rewinds the cursor
 * and pairs each QuickLinkEntity with the AnalyticEntity found for its uid, or null. insertAll and
 * deleteAll each wrap a single call in a transaction. database must hold the RoomDatabase, pending
 * the adapter insertAll calls, and sqlPrefix the SharedSQLiteStatement deleteAll runs.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;
import app.proxy.CursorUtils;
import persistence.StatementBase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import text.SqlBuilders;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuickLinkDao {
    public Object database;
    public Object pending;
    public Object cachedCursor;
    public Object sqlPrefix;

    public final void loadAnalyticsInto(ArrayMap analyticsByUid) {
        // The map's keys are the uids to look up, and their values are replaced by matching rows.
        // An empty map returns without querying.
        java.util.Set keys = analyticsByUid.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound arguments, so large key sets are loaded in batches.
        if (analyticsByUid.size() > 999) {
            // Each batch is loaded recursively, which takes the small-set path below, and its
            // results are copied back into the caller's map. Example: 2,000 keys give batches of
            // 999, 999 and 2, with the last partial batch handled after the loop. putAll only
            // overwrites keys the map already has, so its size and index order stay fixed while
            // the loop walks it.
            ArrayMap batch = new ArrayMap(999);
            int size = analyticsByUid.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(analyticsByUid.keyAt(index), null);
                index++;
                batchSize++;
                if (batchSize == 999) {
                    loadAnalyticsInto(batch);
                    analyticsByUid.putAll((java.util.Map) batch);
                    batch.clear();
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadAnalyticsInto(batch);
                analyticsByUid.putAll((java.util.Map) batch);
                return;
            }
            return;
        }
        // Builds one IN clause with one placeholder per key; for example, three keys give IN
        // (?,?,?). The pooled query is then acquired with that many argument slots.
        StringBuilder sql = SqlBuilders.startBuilder("SELECT `rowid`,`uid`,`type`,`clicks`,`impressions` FROM `analytics` WHERE `uid` IN (");
        int count = keys.size();
        StringUtil.appendPlaceholders(sql, count);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), count);
        Iterator keyIterator = keys.iterator();
        // Room argument indexes start at 1.
        int argIndex = 1;
        while (true) {
            if (!keyIterator.hasNext()) {
                break;
            }
            String key = (String) keyIterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) this.database, query, false);
        try {
            int uidIndex = CursorUtils.getColumnIndex(cursor, "uid");
            // Without a uid column no row can be matched to a key, so the map keeps its null
            // values. The early return still passes through the finally block, which closes the
            // cursor.
            if (uidIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String uid = null;
                if (!cursor.isNull(uidIndex)) {
                    uid = cursor.getString(uidIndex);
                }
                // Rows whose uid is not a requested key are skipped. If several rows share a uid,
                // the last one read wins.
                if (uid != null && analyticsByUid.containsKey(uid)) {
                    // The fixed indexes 0 to 4 follow the column order of the SELECT built above.
                    int rowId = cursor.getInt(0);
                    String type = null;
                    String rowUid = cursor.isNull(1) ? null : cursor.getString(1);
                    if (!cursor.isNull(2)) {
                        type = cursor.getString(2);
                    }
                    int clicks = cursor.getInt(3);
                    int impressions = cursor.getInt(4);
                    analyticsByUid.put(uid, new AnalyticEntity(rowId, clicks, impressions, rowUid, type));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void deleteAll() {
        ((RoomDatabase) this.database).assertNotMainThread();
        // The statement is acquired before the transaction opens. It is released in the outer
        // finally, after the transaction has ended, whether or not the delete succeeded.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.sqlPrefix).acquire();
        try {
            ((RoomDatabase) this.database).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) this.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.sqlPrefix).release(statement);
        }
    }

    public final void insertAll(ArrayList quickLinks) {
        ((RoomDatabase) this.database).assertNotMainThread();
        ((RoomDatabase) this.database).beginTransaction();
        // The adapter call runs inside one transaction, which commits only if the call returns
        // normally.
        try {
            ((o4.n_2) this.pending).l(quickLinks);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    public final ArrayList getAll() {
        // Both the quick link query and the analytics lookup run inside one transaction. It is
        // marked successful only after the whole list has been built.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quicklinks", 0);
        ((RoomDatabase) this.database).assertNotMainThread();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) this.database, query, true);
            try {
                int uidIndex = CursorUtils.getColumnIndexOrThrow(cursor, "uid");
                int titleIndex = CursorUtils.getColumnIndexOrThrow(cursor, "title");
                int linkIndex = CursorUtils.getColumnIndexOrThrow(cursor, "link");
                int thumbnailIndex = CursorUtils.getColumnIndexOrThrow(cursor, "thumbnail");
                int valueIndex = CursorUtils.getColumnIndexOrThrow(cursor, "value");
                int packageNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "packageName");
                int fallbackUrlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "fallbackUrl");
                ArrayMap analyticsByUid = new ArrayMap(0);
                while (cursor.moveToNext()) {
                    String uid;
                    if (cursor.isNull(uidIndex)) {
                        uid = null;
                    } else {
                        uid = cursor.getString(uidIndex);
                    }
                    // First pass: only non-null uids become keys, each with a null placeholder
                    // value.
                    if (uid != null) {
                        analyticsByUid.put(uid, null);
                    }
                }
                // Rewinding to before the first row lets the second pass read the same rows again.
                // The analytics lookup has to run between the two passes so that the map is filled
                // before the pairs are built.
                cursor.moveToPosition(-1);
                loadAnalyticsInto(analyticsByUid);
                ArrayList quickLinks = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                    String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                    Double value = cursor.isNull(valueIndex) ? null : Double.valueOf(cursor.getDouble(valueIndex));
                    String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                    String fallbackUrl = cursor.isNull(fallbackUrlIndex) ? null : cursor.getString(fallbackUrlIndex);
                    // A NULL uid column reaches the QuickLinkEntity constructor's uid check.
                    QuickLinkEntity quickLinkEntity = new QuickLinkEntity(uid, title, link, thumbnail, value, packageName, fallbackUrl);
                    String analyticUid = null;
                    if (!cursor.isNull(uidIndex)) {
                        analyticUid = cursor.getString(uidIndex);
                    }
                    // A uid with no analytics row keeps its null placeholder, so that link's pair
                    // carries null.
                    quickLinks.add(new EntityPair(quickLinkEntity, analyticUid != null ? (AnalyticEntity) analyticsByUid.get(analyticUid) : null));
                }
                ((RoomDatabase) this.database).setTransactionSuccessful();
                return quickLinks;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Leaves all four fields null.
     */
    public QuickLinkDao(int variant) {
    }

    public QuickLinkDao() {
        this.database = null;
        this.pending = new ArrayList();
        this.cachedCursor = null;
        this.sqlPrefix = "";
    }
}
