package tasks;

import com.qualeren.sdk.internal.framework.database.d_2;

/** A task queued on a background worker; kind 1, the only one in use, runs the wrapped task. */
public final class QueuedTask implements Runnable {
    public final int kind;
    public final d_2 worker;
    public final Runnable task;

    public QueuedTask(int kind, d_2 worker, Runnable task) {
        this.kind = kind;
        this.worker = worker;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
