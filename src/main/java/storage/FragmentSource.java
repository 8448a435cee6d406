package storage;

/**
 * Kotlin reflection's package fragment provider of the Java resolver components: gives the
 * package fragments of a package name.
 */
public interface FragmentSource {
}
