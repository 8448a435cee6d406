package pb;

/**
 * ExoPlayer's TimestampAdjuster (the parts the code uses): turns 33-bit 90 kHz stream timestamps
 * into microseconds, following wraparound, offset so the first one maps to the first sample time.
 */
public final class b0_2 {
    private static final long TIME_UNSET = -9223372036854775807L;
    /** Timestamps are 33-bit values that wrap around. */
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    private final long firstSampleTimestampUs;
    private long timestampOffsetUs = TIME_UNSET;
    private long lastSampleTimestampUs = TIME_UNSET;

    public b0_2(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** adjustTsTimestamp: a 90 kHz timestamp to microseconds, choosing the wrap closest to the last one. */
    public synchronized long b(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastSampleTimestampUs != TIME_UNSET) {
            long lastPts = usToPts(lastSampleTimestampUs);
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp(ptsToUs(pts90Khz));
    }

    private long adjustSampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (timestampOffsetUs == TIME_UNSET) {
            timestampOffsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : firstSampleTimestampUs - timeUs;
        }
        lastSampleTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }

    public static long ptsToUs(long pts) {
        return (pts * 1000000L) / 90000L;
    }

    public static long usToPts(long us) {
        return (us * 90000L) / 1000000L;
    }
}
