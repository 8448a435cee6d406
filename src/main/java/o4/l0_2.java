/*
 * Wraps a pooled Room query so callers can bind arguments, pass it to Room wherever a
 * SupportSQLiteQuery is expected, and return it to the pool. f acquires the query, the bind
 * methods fill its argument slots, and release hands the wrapped query back for reuse by a later
 * acquire.
 */
package o4;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's RoomSQLiteQuery (a final class), held and handed on under the name the code calls. */
public final class l0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private l0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount) */
    public static l0_2 f(int argumentCount, String sql) {
        // Takes the count before the SQL, the reverse of acquire's order.
        return new l0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
