package fo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 24): it stands for kotlin-reflect's SimpleType, a KotlinType whose arguments can be replaced. */
public interface f0_2 extends a0_2 {
    /** This type with the given type arguments (TypeSubstitutionKt.replace). */
    f0_2 replaceArguments(java.util.List arguments);
}
