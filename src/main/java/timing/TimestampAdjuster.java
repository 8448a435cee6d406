package timing;

/**
 * Maps stream timestamps to playback time. offset is added to every stream timestamp;
 * lastTimestamp is the last adjusted stream timestamp, or C.TIME_UNSET (Long.MIN_VALUE + 1)
 * before the first one.
 */
public final class TimestampAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final long firstSampleTimestamp;
    public long offset = TIME_UNSET;
    public long lastTimestamp = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestamp) {
        this.firstSampleTimestamp = firstSampleTimestamp;
    }

    /** The first sample timestamp the adjuster was created with. */
    public synchronized long firstTimestamp() {
        return firstSampleTimestamp;
    }

    /** The offset added to stream timestamps, or TIME_UNSET before it is known. */
    public synchronized long getOffset() {
        return offset;
    }

    /** Adjusts a stream timestamp, fixing the offset on the first call. */
    public synchronized long adjust(long timestamp) {
        if (timestamp == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (offset == TIME_UNSET) {
            offset = firstSampleTimestamp - timestamp;
        }
        lastTimestamp = timestamp;
        return timestamp + offset;
    }
}
