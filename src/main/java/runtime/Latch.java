package runtime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A gate that suspended callers wait on until it is opened; the waiter list is guarded by lock. */
public final class Latch {
    public final Object lock = new Object();
    public List<Continuation<Unit>> waiters = new ArrayList<>();
    public boolean open = true;

    public void closeLatch() {
        synchronized (lock) {
            open = false;
        }
    }

    public void openLatch() {
        List<Continuation<Unit>> toResume;
        synchronized (lock) {
            if (open) {
                return;
            }
            open = true;
            toResume = waiters;
            waiters = new ArrayList<>();
        }
        for (Continuation<Unit> waiter : toResume) {
            waiter.resumeWith(Unit.INSTANCE);
        }
    }
}
