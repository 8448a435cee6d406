package am;

/** Kotlin's Ref.ObjectRef (a captured mutable reference), under the name the code calls; b is the element. */
public final class y_2 {
    public Object b;
}
