package com.qualeren.sdk.internal.framework.database.sql;

import javax.inject.Provider;

/** Provider of the SDK searchers' SqlExecutor; the graph wraps it in a singleton. */
public final class SqlFactory implements Provider<SqlExecutor> {
    public static final SqlFactory INSTANCE = new SqlFactory();

    @Override
    public SqlExecutor get() {
        return new SqlExecutor();
    }
}
