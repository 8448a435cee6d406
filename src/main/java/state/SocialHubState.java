package state;

/**
 * Kotlin reflection's annotation type-qualifier resolver, as the Java resolver components hold
 * it: resolves the nullability qualifiers that annotations put on Java types.
 */
public interface SocialHubState {
}
