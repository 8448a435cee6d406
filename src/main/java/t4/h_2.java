package t4;

import androidx.sqlite.db.SupportSQLiteProgram;

/** AndroidX SupportSQLiteProgram, under the name the code calls. */
public interface h_2 extends SupportSQLiteProgram {
}
