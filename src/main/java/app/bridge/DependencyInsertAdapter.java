/*
 * Binds Dependency objects to the insert statement that d() returns, one row per object, as o4.n_2
 * runs it.
 */
package app.bridge;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room insert adapter of WorkManager's Dependency table (work spec id, prerequisite id). */
public final class DependencyInsertAdapter extends o4.n_2 {
    /** One dependency row: workSpecId waits for prerequisiteId. */
    public static final class Dependency {
        public final String workSpecId;
        public final String prerequisiteId;

        public Dependency(String workSpecId, String prerequisiteId) {
            this.workSpecId = workSpecId;
            this.prerequisiteId = prerequisiteId;
        }
    }

    public final DataBridge dao;

    public DependencyInsertAdapter(DataBridge dao, RoomDatabase database, int variant) {
        super(database, variant);
        this.dao = dao;
    }

    @Override
    public String d() {
        // OR IGNORE: a row that would break a table constraint, such as a key already present, is
        // skipped rather than failing the insert.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public void i(SupportSQLiteStatement statement, Object entity) {
        // Indexes 1 and 2 follow the column order in d(); each id is bound as NULL when absent, so
        // bindString is never called with null.
        Dependency dependency = (Dependency) entity;
        if (dependency.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dependency.workSpecId);
        }
        if (dependency.prerequisiteId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dependency.prerequisiteId);
        }
    }
}
