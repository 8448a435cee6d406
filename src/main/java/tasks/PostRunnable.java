package tasks;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable that runs a Kotlin zero-argument action, for posting the action to a view or
 * handler. kind tells the call sites apart; every kind runs the action the same way.
 */
public final class PostRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public PostRunnable(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
