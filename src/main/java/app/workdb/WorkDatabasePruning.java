package app.workdb;

import java.util.concurrent.TimeUnit;

/**
 * WorkManager's pruning of its database when it opens: finished work older than this, that no
 * unfinished work depends on, is deleted.
 */
public final class WorkDatabasePruning {
    public static final long THRESHOLD_MILLIS = TimeUnit.DAYS.toMillis(1);

    private WorkDatabasePruning() {
    }
}
