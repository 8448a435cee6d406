package fo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 24): it stands for kotlin-reflect's Variance of a type argument. */
public enum p1_2 {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true);

    /** allowsOutPosition: whether a type with this variance may appear in out position. */
    public final boolean c;

    p1_2(boolean allowsOutPosition) {
        this.c = allowsOutPosition;
    }
}
