// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which no registry here serves.
package com.google.android.gms.tasks;

/** Runs after a task completes, successfully or not, and maps it to a result. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
