package taskchain;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * A task continuation that drops the previous task's result (kind 18), so a serial chain moves on
 * whether that task succeeded or failed. owner is the chain.
 */
public final class AdController implements Continuation<Object, Object> {
    public final Object owner;
    public final int kind;

    public AdController(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
