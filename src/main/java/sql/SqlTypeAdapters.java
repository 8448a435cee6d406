/*
 * Decides once, when the class loads, whether java.sql types exist, and publishes the three SQL
 * adapter factories only in that case. When they are missing, each factory field is null, so
 * callers must check HAS_SQL_TYPES or the field before use.
 */
package sql;

import factories.AdapterFactory;

public abstract class SqlTypeAdapters {
    public static final boolean HAS_SQL_TYPES;
    public static AdapterFactory DATE_FACTORY;
    public static AdapterFactory TIME_FACTORY;
    public static AdapterFactory TIMESTAMP_FACTORY;

    static {
        boolean sql;

        // The SQL adapters are only registered when java.sql is present.
        try {
            Class.forName("java.sql.Date");
            sql = true;
        } catch (ClassNotFoundException ignored) {
            sql = false;
        }

        HAS_SQL_TYPES = sql;

        // Reaching the adapter classes only in this branch keeps them from being loaded when
        // java.sql is absent.
        if (HAS_SQL_TYPES) {
            DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
            TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
