package app.clock.snapshot;

/**
 * One stored network-time result: the device's current time and monotonic time when it was taken,
 * the offset from the device clock to the network time, and the device clock read against it.
 */
public final class CachedTimeSnapshot {
    public final long posixTimeMs;
    public final long elapsedMs;
    public final long offsetMs;
    public final Object clock;

    public CachedTimeSnapshot(long posixTimeMs, long elapsedMs, long offsetMs, Object clock) {
        this.posixTimeMs = posixTimeMs;
        this.elapsedMs = elapsedMs;
        this.offsetMs = offsetMs;
        this.clock = clock;
    }
}
