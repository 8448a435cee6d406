package io.requery.android.database.sqlite;

/**
 * Stand-in for requery sqlite-android's SQLiteCustomExtension: a native SQLite extension to load,
 * by library path and entry point.
 */
public final class SQLiteCustomExtension {
    public final String path;
    public final String entryPoint;

    public SQLiteCustomExtension(String path, String entryPoint) {
        this.path = path;
        this.entryPoint = entryPoint;
    }
}
