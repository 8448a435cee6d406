package rm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 17): it stands for kotlin-reflect's a class lookup: a finds the class for b, whose default type is answered. */
public final class k_2 {
    public final Lookup a;
    public final Object b;

    public k_2(Lookup lookup, Object key) {
        this.a = lookup;
        this.b = key;
    }

    public interface Lookup {
        nm.j_2.BuiltInClass i(Object key);
    }
}
