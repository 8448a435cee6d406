/*
 * Hands i0_2 a library periodic builder; i0_2's b() applies constraints and input data, builds it,
 * and wrap returns the request as c0_2.
 */
package androidx.work;

import java.util.concurrent.TimeUnit;

/** PeriodicWorkRequest.Builder, under the name the code constructs. */
public final class b0_2 extends i0_2 {

    public b0_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
        super(new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit));
    }

    @Override
    j0_2 wrap(WorkRequest request) {
        return new c0_2(request);
    }
}
