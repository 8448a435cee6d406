package o4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

/**
 * Room's EntityInsertionAdapter merged with EntityDeletionOrUpdateAdapter: d() is the SQL, i() binds
 * one entity, and kind is for subclasses that serve several tables.
 */
public abstract class n_2 extends EntityInsertionAdapter<Object> {
    public int kind;

    /** variant is not read by Room. */
    public n_2(RoomDatabase database, int variant) {
        super(database);
    }

    /** createQuery */
    public abstract String d();

    /** bind */
    public abstract void i(SupportSQLiteStatement statement, Object entity);

    @Override
    protected final String createQuery() {
        return d();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        i(statement, entity);
    }

    /** EntityDeletionOrUpdateAdapter.handleMultiple: runs the statement once per entity. */
    public final int k(Iterable entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            int total = 0;
            for (Object entity : entities) {
                i(statement, entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }

    /** insert(Iterable) */
    public final void l(Iterable entities) {
        insert(entities);
    }

    /** insert(entity) */
    public final void m(Object entity) {
        insert(entity);
    }

    /** insertAndReturnIdsList */
    public final List<Long> n(Collection entities) {
        return insertAndReturnIdsList(entities);
    }
}
