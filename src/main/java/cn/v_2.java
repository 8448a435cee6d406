package cn;

/** Minimal type for TaggedHolder (kind 23): it stands for kotlin-reflect's LazyJavaPackageScope. */
public interface v_2 {
    /** findClassifier: the class descriptor of javaClass (named name) in this package, or null. */
    qm.f_2 v(on.f_2 name, fn.g_2 javaClass);
}
