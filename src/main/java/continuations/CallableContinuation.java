package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * A task continuation that ignores the previous task's outcome and runs a callable, returning
 * what it returns (a value, or a task for continueWithTask). owner is the queue it runs for.
 */
public final class CallableContinuation implements Continuation {
    public final Object owner;
    public final Callable callable;
    public final int kind;

    public CallableContinuation(Object owner, Callable callable, int kind) {
        this.owner = owner;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return this.callable.call();
    }
}
