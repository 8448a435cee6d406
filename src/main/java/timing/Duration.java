package timing;

/**
 * Reads a kotlin.time.Duration that Java holds as its raw long (as DurationKt.toDuration returns
 * it): the value shifted left by one, with the low bit 0 for nanoseconds and 1 for milliseconds.
 */
public final class Duration {
    /** The largest number of milliseconds a Duration stores; beyond it the Duration is infinite. */
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;

    private Duration() {
    }

    /** The whole milliseconds of the duration (rounded toward zero); Long.MAX_VALUE or MIN_VALUE when infinite. */
    public static long toMillis(long rawValue) {
        long value = rawValue >> 1;
        if ((rawValue & 1L) == 0L) {
            return value / 1_000_000L;
        }
        if (value >= MAX_MILLIS) {
            return Long.MAX_VALUE;
        }
        if (value <= -MAX_MILLIS) {
            return Long.MIN_VALUE;
        }
        return value;
    }
}
