package app.duration;

/**
 * A length of time held as milliseconds (what the ad loader uses kotlin.time's Duration for):
 * of builds one from an amount and unit, toMillis reads it back.
 */
public final class TimeSpan {
    /** The empty span. */
    public static final int DEFAULT = 0;

    private TimeSpan() {
    }

    /** amount of unit as a span; for example 30 MINUTES is 1,800,000 ms. */
    public static long of(long amount, SpanUnit unit) {
        return unit.timeUnit.toMillis(amount);
    }

    public static long toMillis(long span) {
        return span;
    }
}
