package androidx.work;

/** OneTimeWorkRequest.Builder, under the name the code constructs. */
public final class v_2 extends i0_2 {

    public v_2(Class<? extends ListenableWorker> workerClass) {
        super(new OneTimeWorkRequest.Builder(workerClass));
    }

    @Override
    j0_2 wrap(WorkRequest request) {
        return new w_2(request);
    }
}
