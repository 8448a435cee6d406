package app.clock;

/**
 * Where the network-time cache keeps its last snapshot (posix time, elapsed time and offset); the
 * implementation (SharedPreferencesTimeStore) holds the preferences the cache reads and clears.
 */
public interface TimeStore {
}
