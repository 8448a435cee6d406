package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The events table's clearing statement (kind 3). owner is the DAO that holds the statement. */
public final class InfoItemData extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public InfoItemData(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM events";
    }
}
