package yn;

/** Minimal type for TaggedHolder (kind 23): it stands for kotlin-reflect's MemberScope. */
public interface p_2 {
    /** getContributedClassifier: the classifier of that name in this scope, or null. */
    qm.h_2 g(on.f_2 name, xm.d_2 location);
}
