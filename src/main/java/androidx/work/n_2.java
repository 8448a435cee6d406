/*
 * Ties a coroutine Job to a future: the constructor registers a completion handler on the job, and
 * every Future and listener call is delegated to the SettableFuture b, which complete fills with a
 * result.
 */
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import dispatch.SwitchedFunction;
import kotlinx.coroutines.Job;

/**
 * JobListenableFuture: a ListenableFuture backed by b and completed when job a completes
 * (SwitchedFunction kind 26 forwards the completion).
 */
public final class n_2<R> implements ListenableFuture<R> {
    public final Job a;
    public final SettableFuture<R> b;

    public n_2(Job job) {
        this(job, SettableFuture.create());
    }

    @SuppressWarnings("unchecked")
    public n_2(Job job, SettableFuture<R> underlying) {
        this.a = job;
        this.b = underlying;
        // The handler is registered last, after both fields are set, so it finds a and b assigned
        // even when the job has already completed and the handler runs at once.
        job.invokeOnCompletion(new SwitchedFunction(this, 26));
    }

    public void complete(R result) {
        b.set(result);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        b.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling cancels only b; nothing here cancels the job a.
        return b.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return b.isCancelled();
    }

    @Override
    public boolean isDone() {
        return b.isDone();
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        return b.get();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return b.get(timeout, unit);
    }
}
