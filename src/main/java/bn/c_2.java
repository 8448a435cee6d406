package bn;

/**
 * Kotlin reflection's resolver of Java type parameters with nothing in scope, as a type of its
 * own: the empty resolver (b_2) is one.
 */
public interface c_2 {
}
