package t4;

import androidx.sqlite.db.SupportSQLiteStatement;

/** AndroidX SupportSQLiteStatement, under the name the code calls. */
public interface j_2 extends SupportSQLiteStatement {
}
