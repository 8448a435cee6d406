package app.workdb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the work runners that are running, by work spec id, and the listeners told when one
 * finishes. Every change happens under lock.
 */
public final class WorkProcessor {
    /** The tag of the processor's log lines. */
    public static final int marker = 0;

    public final Object lock = new Object();
    public final ArrayList executionListeners = new ArrayList();
    private final Map<String, WorkRunner> runners = new HashMap<>();

    /** The runner running the work spec id, or null. Callers hold lock. */
    public WorkRunner findRunner(String id) {
        return runners.get(id);
    }

    /** Records runner as running the work spec id. Callers hold lock. */
    public void putRunner(String id, WorkRunner runner) {
        runners.put(id, runner);
    }

    /** Forgets the runner of the work spec id. Callers hold lock. */
    public void removeRunner(String id) {
        runners.remove(id);
    }
}
