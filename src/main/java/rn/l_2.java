package rn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's OverridingUtil: h generates the fake overrides of name into the strategy. */
public final class l_2 {
    public static final l_2 d = new l_2();

    /** Adds to the strategy's list every member from supertypes that current does not override. */
    public void h(on.f_2 name, java.util.Collection fromSupertypes, java.util.Collection fromCurrent, Object containingClass, tm.s_2 strategy) {
        for (Object member : fromSupertypes) {
            if (!fromCurrent.contains(member)) {
                strategy.result.add(member);
            }
        }
    }
}
