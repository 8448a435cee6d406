/*
 * Room data-access object for vibes. It holds the database, two insert adapters and a
 * prepared-statement holder, and offers a coroutine query that joins vibes with their categories.
 * queryVibes binds category and type in SQL placeholder order and runs the query through
 * CoroutinesRoom with a fresh CancellationSignal, so cancelling the coroutine can abort it.
 */
package com.qualeren.sdk.internal.framework.database;

import android.os.CancellationSignal;

import bridge.StatementHolder;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class VibeCategoryDao implements VibeQueries {
    public final RoomDatabase database;
    public final VibeInsertAdapter firstAdapter;
    public final VibeInsertAdapter secondAdapter;
    public final StatementHolder preparedCallback;

    public VibeCategoryDao(RoomDatabase roomDatabaseBase) {
        this.database = roomDatabaseBase;
        this.firstAdapter = new VibeInsertAdapter(roomDatabaseBase, 0);
        this.secondAdapter = new VibeInsertAdapter(roomDatabaseBase, 1);
        this.preparedCallback = new StatementHolder(this, roomDatabaseBase, 13);
    }

    public final RoomDatabase getDb() { return database; }

    public final VibeEntity newVibe(int id, String uid, String type, long createdAt, String name, String thumbnail, int rank, Boolean featured, String creatives, String keywords) { return new VibeEntity(id, uid, type, createdAt, name, thumbnail, rank, featured, creatives, keywords); }

    public final Object queryVibes(String type, String category, Continuation continuation) {
        o4.l0_2 statement = o4.l0_2.f(2, "\n        SELECT * FROM vibes\n        JOIN vibes_categories ON vibes.rowid = vibes_categories.rowid\n        WHERE vibes_categories.category == ? AND vibes.type == ?\n        ");
        // category binds to placeholder 1 and type to placeholder 2, matching their order in the
        // SQL. A null argument binds SQL NULL, and "== NULL" matches no row, so a null filter
        // returns nothing.
        if (category == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, category);
        }
        if (type == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, type);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        VibesQueryCallable callable = new VibesQueryCallable(this, statement, 4);
        // false means the read does not run in a transaction. The result is delivered through the
        // continuation.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }
}
