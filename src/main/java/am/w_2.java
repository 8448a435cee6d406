package am;

/** Kotlin's Ref.IntRef (a captured mutable int), under the name the code calls; b is the element. */
public final class w_2 {
    public int b;
}
