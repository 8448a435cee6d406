/*
 * Wraps a threetenbp Instant, built from epoch millis or from epoch seconds plus nanos, and
 * converts back to epoch millis.
 */
package datetime;

import org.threeten.bp.Instant;

/** ThreeTenBP's Instant, under the name the code calls. */
public final class TimePoint {
    public final Instant instant;

    public TimePoint(Instant instant) {
        this.instant = instant;
    }

    public static TimePoint ofMillis(long epochMilli) {
        return new TimePoint(Instant.ofEpochMilli(epochMilli));
    }

    /**
     * nanoAdjustment may exceed one second: ofSeconds(1, 1_500_000_000) gives 2.5 s.
     */
    public static TimePoint ofSeconds(long epochSecond, long nanoAdjustment) {
        return new TimePoint(Instant.ofEpochSecond(epochSecond, nanoAdjustment));
    }

    public final long toMillis() {
        return instant.toEpochMilli();
    }
}
