package t4;

import androidx.sqlite.db.SupportSQLiteQuery;

/** AndroidX SupportSQLiteQuery, under the name the code calls. */
public interface i_2 extends SupportSQLiteQuery {
}
