package runners;

import com.qualeren.sdk.internal.framework.database.AnalyticsRepository;

/**
 * Runs first on a serial worker's executor (kind 23): marks that thread as the worker's own, in
 * the worker's thread-local flag.
 */
public final class InitRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public InitRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ThreadLocal) ((AnalyticsRepository) owner).impressionsUpdater).set(Boolean.TRUE);
    }
}
