package qm;

/** kotlin-reflect's ClassDescriptor, under the name the code calls. */
public interface f_2 extends h_2 {
    /** getUnsubstitutedInnerClassesScope: the scope of its nested classes. */
    yn.p_2 t0();
}
