package yn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's GivenFunctionsMemberScope: h answers the declared functions, b the class it belongs to. */
public abstract class h_2 implements n_2 {
    public final Owner b;

    protected h_2(Owner containingClass) {
        this.b = containingClass;
    }

    public abstract java.util.List h();

    /** The containing class; i answers its type constructor. */
    public interface Owner {
        TypeConstructor i();
    }

    /** m answers the supertypes (fo.a0_2). */
    public interface TypeConstructor {
        java.util.Collection m();
    }
}
