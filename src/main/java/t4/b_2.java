package t4;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** AndroidX SupportSQLiteDatabase, under the name the code calls. */
public interface b_2 extends SupportSQLiteDatabase {
}
