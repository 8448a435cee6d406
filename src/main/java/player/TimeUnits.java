package player;

/** Millisecond to microsecond conversion that keeps the unset and end-of-source markers. */
public final class TimeUnits {
    private TimeUnits() {
    }

    public static long msToUs(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
