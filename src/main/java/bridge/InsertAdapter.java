package bridge;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.FilterWordEntity;

/**
 * The filter_words table's insert (kind 15, the filter-words DAO's): INSERT OR REPLACE of a
 * FilterWordEntity row, an id of 0 letting SQLite pick the id. owner is the DAO that holds the
 * adapter.
 */
public final class InsertAdapter extends o4.n_2 {
    public final Object owner;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database, kind);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String d() {
        return "INSERT OR REPLACE INTO `filter_words` (`id`,`name`,`diff_uid`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void i(SupportSQLiteStatement statement, Object entity) {
        FilterWordEntity word = (FilterWordEntity) entity;
        statement.bindLong(1, word.id);
        bindText(statement, 2, word.name);
        bindText(statement, 3, word.diffUid);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
