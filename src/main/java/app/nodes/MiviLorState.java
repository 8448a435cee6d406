package app.nodes;

import kotlinx.coroutines.CancellableContinuation;

/** Node state holding the task waiting for the next result, if any. */
public class MiviLorState {
    public CancellableContinuation pendingTask;
}
