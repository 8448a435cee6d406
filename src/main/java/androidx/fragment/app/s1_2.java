package androidx.fragment.app;

/**
 * AndroidX Fragment's special-effects operation (a fragment being added, removed, shown or
 * hidden), under the name the code logs.
 */
public class s1_2 {
}
