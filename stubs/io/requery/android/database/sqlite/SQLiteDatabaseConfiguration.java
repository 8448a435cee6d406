package io.requery.android.database.sqlite;

import java.util.List;

/**
 * Stand-in for requery sqlite-android's SQLiteDatabaseConfiguration: the database path, open flags,
 * custom functions and native extensions a connection is opened with.
 */
public final class SQLiteDatabaseConfiguration {
    public final String path;
    public final int openFlags;
    public final List functions;
    public final List customScalarFunctions;
    public final List<SQLiteCustomExtension> customExtensions;

    public SQLiteDatabaseConfiguration(String path, int openFlags, List functions, List customScalarFunctions, List<SQLiteCustomExtension> customExtensions) {
        this.path = path;
        this.openFlags = openFlags;
        this.functions = functions;
        this.customScalarFunctions = customScalarFunctions;
        this.customExtensions = customExtensions;
    }
}
