package bridge;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The SDK database's table-clearing statements, picked by kind: 8 empties filter_words (the
 * filter-words DAO's), 13 empties vibes. owner is the DAO that holds the statement.
 */
public final class StatementHolder extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public StatementHolder(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 8) {
            return "DELETE FROM filter_words";
        }
        return "DELETE FROM vibes";
    }
}
