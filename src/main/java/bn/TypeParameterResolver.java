package bn;

/**
 * Kotlin reflection's TypeParameterResolver: gives the descriptor of a Java type parameter in the
 * context a Java resolver context was created for.
 */
public interface TypeParameterResolver {
}
