package t4;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

/** AndroidX SimpleSQLiteQuery (a final class), as a query under the name the code calls. */
public final class a_2 implements i_2 {

    private final SimpleSQLiteQuery query;

    public a_2(String sql, Object[] bindArgs) {
        this.query = new SimpleSQLiteQuery(sql, bindArgs);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
