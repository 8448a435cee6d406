/*
 * Wraps a main-thread coroutine dispatcher and hands dispatching, the dispatch-needed check and
 * the immediate variant straight to it.
 */
package app.coroutines.jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' MainCoroutineDispatcher, handing on to the one it wraps. */
public final class n1_2 extends MainCoroutineDispatcher {
    private final MainCoroutineDispatcher dispatcher;

    public n1_2(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        // Returns the wrapped dispatcher's immediate form itself, so it is not wrapped by this
        // class.
        return dispatcher.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
