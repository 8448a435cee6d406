package tracking;

import androidx.room.RoomDatabase;

/** The suggestions table's clearing statement (kind 12). owner is the DAO that holds it. */
public final class InvalidationObserver extends m.d_2 {
    public final Object owner;
    public final int kind;

    public InvalidationObserver(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String d() {
        return "DELETE FROM suggestions";
    }
}
