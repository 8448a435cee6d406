package m;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's SharedSQLiteStatement, with createQuery, acquire and release under the names the code uses. */
public abstract class d_2 extends SharedSQLiteStatement {

    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }

    public SupportSQLiteStatement c() {
        return acquire();
    }

    public void h(SupportSQLiteStatement statement) {
        release(statement);
    }
}
