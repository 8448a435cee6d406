// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which no registry here serves.
// A result that completes once, successfully or with an exception; continuations and listeners run
// on the given executor after completion (at once when it has already completed).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** An asynchronous result. */
public class Task<TResult> {
    /** Runs commands on the calling thread. */
    static final Executor DIRECT = Runnable::run;

    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * Package-private and concrete here, so tasks are made only from inside this package; in Play
     * services Task is an abstract class with a public constructor.
     */
    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /**
     * A canceled task holds no exception here, so this returns its null result, where Play
     * services throws a CancellationException.
     */
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    boolean trySetResult(TResult value) {
        return complete(value, null, false);
    }

    boolean trySetException(Exception e) {
        return complete(null, e, false);
    }

    boolean trySetCanceled() {
        return complete(null, null, true);
    }

    private boolean complete(TResult value, Exception e, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    /**
     * With no executor given, this and the other one-argument overloads run on the completing
     * thread, or on the caller's thread when the task is already complete; Play services runs them
     * on the main thread.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(DIRECT, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(DIRECT, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(DIRECT, listener);
    }

    /** A task with what continuation returns for this task once it completes. */
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(DIRECT, continuation);
    }

    /** Like continueWith, with the continuation returning a task whose outcome is passed on. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                Task<R> inner = continuation.then(this);
                if (inner == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                } else {
                    inner.passTo(next);
                }
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(DIRECT, continuation);
    }

    /** Runs the continuation on success; a failure or cancellation is passed on unchanged. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            if (isCanceled()) {
                next.trySetCanceled();
                return;
            }
            Exception failure = getException();
            if (failure != null) {
                next.trySetException(failure);
                return;
            }
            try {
                Task<R> inner = continuation.then(result);
                if (inner == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                } else {
                    inner.passTo(next);
                }
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(DIRECT, continuation);
    }

    private void passTo(Task<TResult> target) {
        whenComplete(DIRECT, () -> {
            if (isCanceled()) {
                target.trySetCanceled();
            } else if (getException() != null) {
                target.trySetException(getException());
            } else {
                target.trySetResult(result);
            }
        });
    }
}
