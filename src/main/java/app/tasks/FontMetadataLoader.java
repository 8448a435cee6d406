package app.tasks;

import java.util.concurrent.Executor;

import app.loading.LoadCallback;

/**
 * Loads the emoji font's metadata and reports to a callback. The executor it loads on is set under
 * lock before load runs.
 */
public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    public abstract void load(LoadCallback callback);
}
