package input;

import kotlin.jvm.functions.Function0;

/** Runs a no-argument action as a Runnable (the chat adapter's list-change listener). */
public final class ActionWrapper implements Runnable {
    public final Function0 action;

    public ActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public void run() {
        this.action.invoke();
    }
}
