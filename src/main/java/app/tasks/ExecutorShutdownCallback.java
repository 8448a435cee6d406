/*
 * Each callback hands the outcome to the delegate first and calls shutdown() in a finally block,
 * so the pool stops taking new tasks even if the delegate throws; tasks already queued still run,
 * since ThreadPoolExecutor.shutdown() does not cancel them.
 */
package app.tasks;

import com.qualeren.sdk.internal.framework.database.BrandKeywordDao;

import app.loading.LoadCallback;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards load results to a delegate and shuts the loading executor down afterwards.
 */
public final class ExecutorShutdownCallback extends LoadCallback {
    public final LoadCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(LoadCallback callback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = callback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable thr) {
        // Shutdown happens once per callback, after the delegate returns or throws.
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailed(thr);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(BrandKeywordDao dao) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(dao);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
