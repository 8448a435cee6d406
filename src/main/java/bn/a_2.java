package bn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 21): it stands for kotlin-reflect's JavaResolverComponents: d is its deserialized descriptor resolver. */
public class a_2 {
    public final Resolver d;
    /** The storage manager that lazy values and memoized functions are created through. */
    public eo.u_2 a;

    public a_2(Resolver resolver) {
        this.d = resolver;
    }

    /** a makes the member scope of one binary class of a package, or null. */
    public interface Resolver {
        do_.q_2 a(cn.d_2.Fragment fragment, hn.b0_2 part);
    }
}
