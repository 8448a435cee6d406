package app.querylog;

/** Logs the SQL a database runs, with its arguments. */
public interface QueryLogger {
    void onQuery(String sql, java.util.List<Object> arguments);
}
