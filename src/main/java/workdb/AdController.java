package workdb;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.Collections;
import java.util.List;

/**
 * The WorkManager calls the model file libraries make: the shared instance for a context,
 * cancelling a unique work and enqueueing a unique periodic download. The periodic request comes
 * as the work request the androidx.work builder wrappers build; it is enqueued as a unique work
 * continuation, which is how WorkManager enqueues unique periodic work. Policies are numbered
 * from 1: 1 replaces the existing work, 2 keeps it.
 */
public final class AdController {
    public final WorkManager workManager;

    public AdController(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static AdController getInstance(Context context) {
        return new AdController(WorkManager.getInstance(context));
    }

    public final void cancelUniqueWork(String uniqueWorkName) {
        workManager.cancelUniqueWork(uniqueWorkName);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void enqueueUniquePeriodicWork(String uniqueWorkName, int policy, WorkRequest request) {
        ExistingWorkPolicy existingWorkPolicy = policy == 2 ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE;
        List work = Collections.singletonList(request);
        workManager.beginUniqueWork(uniqueWorkName, existingWorkPolicy, work).enqueue();
    }
}
