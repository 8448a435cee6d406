package app.bridge;

import java.util.concurrent.Callable;

/**
 * Work handed to a background worker, picked by kind. Kind 2 applies the data-collection choice
 * (result) for the bridge's crash controller, as TaskRunner's kind 2 does, and returns its task.
 */
public final class DeferredCall implements Callable {
    public final int kind;
    public final DataBridge bridge;
    public final Boolean result;

    public DeferredCall(int kind, DataBridge bridge, Boolean result) {
        this.kind = kind;
        this.bridge = bridge;
        this.result = result;
    }

    @Override
    public Object call() {
        return new TaskRunner(this.kind, this.bridge, this.result).call();
    }
}
