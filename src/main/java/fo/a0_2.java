package fo;

/**
 * Minimal type for bringintoview.DispatchTask (kind 8): it stands for kotlin-reflect's KotlinType;
 * I0() answers its type constructor.
 */
public interface a0_2 {
    TypeConstructor I0();

    /** getMemberScope (used by app.keyboard.ui.DispatchTask). */
    yn.n_2 Z();

    /** kotlin-reflect's TypeConstructor: l() answers the classifier it was declared by, if any. */
    interface TypeConstructor {
        qm.h_2 l();

        /** getParameters: the constructor's type parameters (used by SdkHelpers.getErasedProjection). */
        java.util.List n();
    }
}
