package fo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 27): it stands for kotlin-reflect's TypeSubstitutor: g answers its substitution, e makes a substitutor for one. */
public class k1_2 {
    public final i1_2 substitution;

    public k1_2(i1_2 substitution) {
        this.substitution = substitution;
    }

    public i1_2 g() {
        return substitution;
    }

    /** TypeSubstitutor.create(substitution). */
    public static k1_2 e(i1_2 substitution) {
        return new k1_2(substitution);
    }
}
