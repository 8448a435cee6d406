/*
 * A Room shared statement that deletes every products_keywords row; the base class compiles
 * createQuery's SQL and reuses it across calls.
 */
package daoadapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The products_keywords table's clearing statement (kind 11). owner is the DAO. */
public final class QueryStatement extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public QueryStatement(Object owner, RoomDatabase database, int kind) {
        // Room's base class needs the database to compile the statement.
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM products_keywords";
    }
}
