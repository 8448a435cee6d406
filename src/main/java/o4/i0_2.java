package o4;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's RoomDatabase, with the transaction calls under the names the code uses. */
public abstract class i0_2 extends RoomDatabase {

    /** assertNotMainThread */
    public final void b() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** compileStatement */
    public final SupportSQLiteStatement e(String sql) {
        return compileStatement(sql);
    }

    /** endTransaction */
    public final void l() {
        endTransaction();
    }

    /** setTransactionSuccessful */
    public final void r() {
        setTransactionSuccessful();
    }
}
