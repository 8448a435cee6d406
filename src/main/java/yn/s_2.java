package yn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 26): it stands for kotlin-reflect's a scope that keeps the callables of the descriptors of b (h filters them). */
public abstract class s_2 implements n_2 {
    public final n_2 b;

    protected s_2(n_2 inner) {
        this.b = inner;
    }

    public abstract java.util.Collection h(java.util.Collection descriptors);
}
