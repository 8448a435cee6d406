// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which no registry here serves.
package com.google.android.gms.tasks;

/** Thrown by getResult when the task failed; the cause is the task's exception. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
