package runtime;

/**
 * Drives recomposition; stateLock guards state and closeCause, which are set together when it
 * shuts down.
 */
public class RecomposeRunner {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final StateHolder state = new StateHolder(RunnerState.Inactive);

    /** The observable current state. */
    public static final class StateHolder {
        private volatile RunnerState value;

        public StateHolder(RunnerState initial) {
            this.value = initial;
        }

        public RunnerState getValue() {
            return value;
        }

        public void update(RunnerState next) {
            this.value = next;
        }
    }
}
