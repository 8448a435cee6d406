package y;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Compose's MutatorMutex.Mutator, under the name the code calls: the priority of one mutation and
 * the job running it. A mutator may interrupt one whose priority is not higher.
 */
public final class p1_2 {
    public final int a;
    public final Job b;

    public p1_2(int priority, Job job) {
        this.a = priority;
        this.b = job;
    }

    public boolean canInterrupt(p1_2 other) {
        return a >= other.a;
    }

    public void cancel() {
        b.cancel(new CancellationException("Mutation interrupted"));
    }
}
