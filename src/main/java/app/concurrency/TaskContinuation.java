package app.concurrency;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.CancellationException;

/**
 * Continuations chosen by kind. Kind 1 passes the finished task's outcome on to source: its result
 * on success, a cancellation exception if it was cancelled, else its exception.
 */
public final class TaskContinuation implements Continuation<Object, Object> {
    public final int kind;
    public final TaskCompletionSource source;

    public TaskContinuation(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.isCanceled() ? new CancellationException() : task.getException());
        }
        return null;
    }
}
