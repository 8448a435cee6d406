package androidx.work;

/** PeriodicWorkRequest, as built by b0_2. */
public final class c0_2 extends j0_2 {

    c0_2(WorkRequest built) {
        super(built);
    }
}
