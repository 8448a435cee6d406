package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Crashlytics' background worker: runs submitted work one at a time, in
 * order, on its own thread.
 */
public final class CrashWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Runs work on the worker; the returned task completes like the task work returns. */
    public <T> Task<T> submit(Callable<Task<T>> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                work.call().addOnCompleteListener(done -> {
                    if (done.isSuccessful()) {
                        source.trySetResult(done.getResult());
                    } else {
                        source.trySetException(done.getException() != null ? done.getException() : new IllegalStateException("canceled"));
                    }
                });
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
