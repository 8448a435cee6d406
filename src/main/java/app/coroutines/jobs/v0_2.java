/*
 * Runs coroutine blocks on a given Executor through the dispatcher kotlinx.coroutines builds for
 * it, while keeping the executor for getExecutor and close.
 */
package app.coroutines.jobs;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (Executor.asCoroutineDispatcher()). */
public final class v0_2 extends ExecutorCoroutineDispatcher {
    private final Executor executor;
    private final CoroutineDispatcher dispatcher;

    public v0_2(Executor executor) {
        this.executor = executor;
        // ExecutorsKt.from is Executor.asCoroutineDispatcher() as Java sees it; dispatch hands
        // each block to the dispatcher it returns.
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void close() {
        // Only an ExecutorService can be shut down; a plain Executor makes close do nothing.
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
