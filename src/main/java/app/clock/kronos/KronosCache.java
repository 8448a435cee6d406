package app.clock.kronos;

import app.clock.TimeSource;
import app.clock.TimeStore;
import app.clock.impl.SharedPreferencesTimeStore;

/**
 * The network-time cache: the store the last result is kept in and the device clock it was read
 * against. Writes go under the cache's own lock, as CachedKronosClock's clearing does.
 */
public final class KronosCache {
    static final String KEY_CURRENT_TIME = "com.lyft.kronos.cached_current_time";
    static final String KEY_ELAPSED_TIME = "com.lyft.kronos.cached_elapsed_time";
    static final String KEY_OFFSET = "com.lyft.kronos.cached_offset";

    public final TimeStore timeStore;
    public final TimeSource deviceClock;

    public KronosCache(TimeStore timeStore, TimeSource deviceClock) {
        this.timeStore = timeStore;
        this.deviceClock = deviceClock;
    }

    /** Stores a new result: the device times it was taken at and the network offset. */
    public synchronized void update(long posixTimeMs, long elapsedMs, long offsetMs) {
        ((SharedPreferencesTimeStore) timeStore).preferences.edit()
                .putLong(KEY_CURRENT_TIME, posixTimeMs)
                .putLong(KEY_ELAPSED_TIME, elapsedMs)
                .putLong(KEY_OFFSET, offsetMs)
                .apply();
    }
}
