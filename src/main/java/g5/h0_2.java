package g5;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;

/** WorkManager's WorkManagerImpl lookup, under the name the code calls. */
public final class h0_2 {
    private h0_2() {
    }

    public static WorkManagerImpl h1(Context context) {
        return WorkManagerImpl.getInstance(context);
    }

    /**
     * WorkManager.enqueueUniqueWork for a single request: policy is the ExistingWorkPolicy ordinal
     * (0 replace, 1 keep, 2 append, 3 append or replace).
     */
    public static void N(WorkManagerImpl workManager, String uniqueWorkName, int policy, WorkRequest request) {
        new WorkContinuationImpl(workManager, uniqueWorkName, ExistingWorkPolicy.values()[policy],
                Collections.singletonList(request)).enqueue();
    }
}
