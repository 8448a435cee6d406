package androidx.fragment.app;

/**
 * AndroidX Fragment's special-effect info of a fragment operation (an animation or transition run
 * for it), under the name the code calls: a marks the effect complete.
 */
public interface j_2 {
    void a();
}
