package com.qualeren.sdk.internal.framework.database;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A background worker: runs the tasks given to it one after another on its own thread. */
public final class d_2 {
    private final ExecutorService executor;

    public d_2(String threadName) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Queues the task behind those already given. */
    public void d(Runnable task) {
        executor.execute(task);
    }
}
