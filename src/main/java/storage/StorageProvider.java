package storage;

/** Kotlin reflection's StorageManager: where memoized lookups keep their results. */
public interface StorageProvider {
}
