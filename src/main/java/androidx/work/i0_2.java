package androidx.work;

import java.util.concurrent.TimeUnit;

/** WorkRequest.Builder; the constraints (c.j) and input data (c.e) the code assigns apply at b(); backoff policy is ordinal + 1. */
public abstract class i0_2 {

    public final Spec c = new Spec();
    private final WorkRequest.Builder<?, ?> builder;

    i0_2(WorkRequest.Builder<?, ?> builder) {
        this.builder = builder;
    }

    public i0_2 e(int backoffPolicy, long backoffDelay, TimeUnit timeUnit) {
        builder.setBackoffCriteria(BackoffPolicy.values()[backoffPolicy - 1], backoffDelay, timeUnit);
        return this;
    }

    public i0_2 f(long duration, TimeUnit timeUnit) {
        builder.setInitialDelay(duration, timeUnit);
        return this;
    }

    public i0_2 a(String tag) {
        builder.addTag(tag);
        return this;
    }

    public j0_2 b() {
        if (c.j != null) {
            builder.setConstraints(c.j.constraints);
        }
        if (c.e != null) {
            builder.setInputData(c.e.data);
        }
        return wrap(builder.build());
    }

    abstract j0_2 wrap(WorkRequest request);

    /** The work spec fields the code assigns: j the constraints, e the input data. */
    public static final class Spec {
        public e_2 j;
        public i_2 e;
    }
}
