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

    /**
     * What a generated open-helper delegate does once its database is open: keeps it as this
     * database's connection, starts invalidation tracking on it and tells the callbacks.
     */
    public final void onOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** What a generated open-helper delegate does once its tables are created: tells the callbacks. */
    public final void onCreated(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
}
