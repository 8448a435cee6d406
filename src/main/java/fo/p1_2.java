package fo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 24): it stands for kotlin-reflect's Variance of a type argument. */
public enum p1_2 {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
