package androidx.work;

/** OneTimeWorkRequest, as built by v_2. */
public final class w_2 extends j0_2 {

    w_2(WorkRequest built) {
        super(built);
    }
}
