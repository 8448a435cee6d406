package app.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared executor of the task helpers: one background thread. */
public final class TaskUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskUtils() {
    }
}
