package app.bridge;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Two roles. Built with a database: WorkManager's work-spec DAO as TaskRunner reads it, with the
 * loaders that fill the per-id tag lists and progress lists (keyed by work spec id) before the
 * rows are built. Built with a size: the pool of released disk-cache write locks that
 * DataBridge2.releaseLock offers back (at most 10 kept).
 */
public final class FixtureHost {
    private static final int MAX_POOL_SIZE = 10;

    public final RoomDatabase database;
    public final int kind;
    private final java.util.ArrayDeque<i6.b_2> pool = new java.util.ArrayDeque<>();

    public FixtureHost(RoomDatabase database) {
        this.database = database;
        this.kind = 0;
    }

    public FixtureHost(int kind) {
        this.database = null;
        this.kind = kind;
    }

    /** A pooled lock, or a new one when the pool is empty. */
    public final i6.b_2 obtain() {
        i6.b_2 lock;
        synchronized (pool) {
            lock = pool.poll();
        }
        return lock == null ? new i6.b_2() : lock;
    }

    /** Keeps a released lock for reuse while the pool has room. */
    public final void offer(i6.b_2 lock) {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(lock);
            }
        }
    }

    /** Fills each id's list with its tags (worktag). */
    public final void loadPrimaryLists(HashMap lists) {
        load(lists, "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", false);
    }

    /** Fills each id's list with its progress data (workprogress). */
    public final void loadSecondaryLists(HashMap lists) {
        load(lists, "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", true);
    }

    private void load(HashMap lists, String prefix, boolean blob) {
        if (lists.isEmpty()) {
            return;
        }
        if (lists.size() > 999) {
            HashMap batch = new HashMap();
            for (Object key : lists.keySet()) {
                batch.put(key, lists.get(key));
                if (batch.size() == 999) {
                    load(batch, prefix, blob);
                    batch = new HashMap();
                }
            }
            if (!batch.isEmpty()) {
                load(batch, prefix, blob);
            }
            return;
        }
        int count = lists.size();
        StringBuilder sql = new StringBuilder(prefix);
        for (int i = 0; i < count; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(')');
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), count);
        int index = 1;
        for (Object key : lists.keySet()) {
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, (String) key);
            }
            index++;
        }
        Cursor cursor = database.query(query);
        try {
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) ((Map) lists).get(cursor.getString(1));
                if (list != null) {
                    if (blob) {
                        list.add(androidx.work.i_2.a(cursor.isNull(0) ? null : cursor.getBlob(0)));
                    } else {
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
