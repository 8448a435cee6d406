package km;

/** Minimal type for bringintoview.DispatchTask (kind 8): it stands for kotlin-reflect's KClassImpl; c is its Java class. */
public class a0_2 {
    public final Class<?> c;

    public a0_2(Class<?> jClass) {
        this.c = jClass;
    }
}
