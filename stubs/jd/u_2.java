package jd;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Crashlytics' DataCollectionArbiter: f completes once data collection is allowed. */
public final class u_2 {
    public final TaskCompletionSource f = new TaskCompletionSource();
}
