/*
 * Holds the three file suffixes "-journal", "-shm" and "-wal", set once when the class loads.
 */
package app.workdb;

import app.util.Intrinsics;

public abstract class WorkDatabaseSuffixes {
    public static final String[] SUFFIXES;

    static {
        Intrinsics.checkNotNullExpressionValue(androidx.work.Logger.tagWithPrefix("WrkDbPathHelper"), "tagWithPrefix(\"WrkDbPathHelper\")");
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
