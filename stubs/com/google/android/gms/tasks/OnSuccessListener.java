// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which no registry here serves.
package com.google.android.gms.tasks;

/** Called when a task succeeds. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
