package persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's shared entity statement (EntityDeletionOrUpdateAdapter, itself a SharedSQLiteStatement)
 * with the query and the binder open to the DAO code: acquire() a compiled statement, bind() an
 * entity into it, run it, release() it; or handle()/update()/updateAll() for updates and deletes,
 * insertAll() for inserts.
 */
public abstract class StatementBase extends EntityDeletionOrUpdateAdapter<Object> {

    /** variant is not read by Room. */
    public StatementBase(RoomDatabase database, int variant) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    @Override
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Runs the statement once per entity (handleMultiple) and returns the rows changed. */
    public final int updateAll(Iterable entities) {
        return handleMultiple(entities);
    }

    /** Runs the statement for one entity (handle) and returns the rows changed. */
    public final int update(Object entity) {
        return handle(entity);
    }

    /** Runs an insert statement once per entity, as EntityInsertionAdapter.insert does. */
    public final void insertAll(Iterable entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
