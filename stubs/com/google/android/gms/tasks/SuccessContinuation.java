// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which no registry here serves.
package com.google.android.gms.tasks;

/** Runs after a task succeeds and maps its result to a new task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
