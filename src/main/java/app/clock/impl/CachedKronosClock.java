/*
 * Reports wall-clock time straight from the device clock, and a time corrected by a sync snapshot
 * cached in SharedPreferences. getMonotonicTimeMs rebuilds the snapshot from three stored longs,
 * drops it if the device clock drifted, may request a new sync, and falls back to the device
 * clock's monotonic time when no snapshot survives.
 */
package app.clock.impl;

import app.clock.KronosTime;
import app.clock.TimeSource;
import app.clock.kronos.CacheHolder;
import app.clock.kronos.KronosCache;
import app.clock.kronos.SyncStatus;
import app.clock.snapshot.CachedTimeSnapshot;
import app.sdk.SdkUtils;

public final class CachedKronosClock implements TimeSource {
    public final CacheHolder cacheHolder;
    public final TimeSource deviceClock;

    public CachedKronosClock(CacheHolder cacheHolder, SdkUtils deviceClock) {
        this.cacheHolder = cacheHolder;
        this.deviceClock = deviceClock;
    }

    @Override
    public final long getCurrentTimeMs() {
        return this.deviceClock.getCurrentTimeMs();
    }

    @Override
    public final long getMonotonicTimeMs() {
        CacheHolder cacheHolder = this.cacheHolder;
        // Must run before cacheHolder.cache is read below.
        cacheHolder.initialize();
        KronosCache kronosCache = cacheHolder.cache;
        SharedPreferencesTimeStore sharedPreferencesTimeStore = (SharedPreferencesTimeStore) kronosCache.timeStore;
        long cachedPosixTimeMs = sharedPreferencesTimeStore.preferences.getLong("com.lyft.kronos.cached_current_time", 0L);
        long cachedElapsedTimeMs = sharedPreferencesTimeStore.preferences.getLong("com.lyft.kronos.cached_elapsed_time", 0L);
        long cachedSntpOffset = sharedPreferencesTimeStore.preferences.getLong("com.lyft.kronos.cached_offset", 0L);
        // A stored elapsed time of zero, which is also the default for a missing key, means there
        // is no snapshot.
        CachedTimeSnapshot cachedSnapshot = cachedElapsedTimeMs == 0 ? null : new CachedTimeSnapshot(cachedPosixTimeMs, cachedElapsedTimeMs, cachedSntpOffset, kronosCache.deviceClock);
        // The drift check runs only while the sync status is IDLE.
        if (cacheHolder.syncStatus.get() == SyncStatus.IDLE && cachedSnapshot != null) {
            long deviceTimeElapsedDelta = cachedSnapshot.posixTimeMs - cachedSnapshot.elapsedMs;
            TimeSource timeSource = (TimeSource)cachedSnapshot.clock;
            long cachedDeviceTimeElapsedDelta = timeSource.getMonotonicTimeMs() - timeSource.getCurrentTimeMs();
            // The device clock moved since the snapshot was stored, so the cache is dropped.
            if (Math.abs(deviceTimeElapsedDelta - cachedDeviceTimeElapsedDelta) >= 1000) {
                KronosCache lockedCache = cacheHolder.cache;
                synchronized (lockedCache) {
                    ((SharedPreferencesTimeStore) lockedCache.timeStore).preferences.edit().clear().apply();
                }
                cachedSnapshot = null;
            }
        }
        KronosTime time = null;
        if (cachedSnapshot == null) {
            long timeSinceLastSync = cacheHolder.deviceClock.getCurrentTimeMs() - cacheHolder.lastSyncMs.get();
            if (timeSinceLastSync >= cacheHolder.syncIntervalMs) {
                // This call still returns device monotonic time, because time stays null on this
                // path.
                cacheHolder.syncNow();
            }
        } else {
            long timeSinceLastNtpSync = ((TimeSource) cachedSnapshot.clock).getCurrentTimeMs() - cachedSnapshot.elapsedMs;
            // A sync is requested only when the snapshot's age reaches minOffsetMs and
            // syncIntervalMs has also passed since lastSyncMs.
            if (timeSinceLastNtpSync >= cacheHolder.minOffsetMs) {
                long timeSinceLastSync = cacheHolder.deviceClock.getCurrentTimeMs() - cacheHolder.lastSyncMs.get();
                if (timeSinceLastSync >= cacheHolder.syncIntervalMs) {
                    cacheHolder.syncNow();
                }
            }
            long ntpSyncTime = cachedSnapshot.offsetMs + cachedSnapshot.posixTimeMs;
            long now = ((TimeSource) cachedSnapshot.clock).getCurrentTimeMs() - cachedSnapshot.elapsedMs;
            // Example: offset 50 plus posix 1000 gives 1050; current 1300 minus elapsed 200 adds
            // 1100, giving 2150.
            time = new KronosTime(ntpSyncTime + now, timeSinceLastNtpSync);
        }
        if (time == null) {
            time = new KronosTime(this.deviceClock.getMonotonicTimeMs(), null);
        }
        return time.posixTimeMs;
    }
}
