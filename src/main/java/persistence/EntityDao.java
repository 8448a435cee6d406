package persistence;

import androidx.room.RoomDatabase;

/**
 * A Room entity statement that writes many rows at once: insertAll runs its SQL as an insert for
 * each entity, updateAll runs it as an UPDATE/DELETE statement for each entity.
 */
public abstract class EntityDao extends o4.n_2 {
    public EntityDao(RoomDatabase database) {
        super(database, 0);
    }

    /** EntityInsertionAdapter.insert(Iterable). */
    public final void insertAll(Iterable entities) {
        insert(entities);
    }

    /** EntityDeletionOrUpdateAdapter.handleMultiple: the number of rows changed. */
    public final int updateAll(Iterable entities) {
        return k(entities);
    }
}
