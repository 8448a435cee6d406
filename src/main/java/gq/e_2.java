package gq;

import org.threeten.bp.Duration;

/** ThreeTenBP's Duration, under the name the code calls; b is the seconds and c the nanoseconds. */
public final class e_2 {
    public static final e_2 d = new e_2(Duration.ZERO);

    public final Duration duration;
    public final long b;
    public final int c;

    public e_2(Duration duration) {
        this.duration = duration;
        this.b = duration.getSeconds();
        this.c = duration.getNano();
    }

    /** Duration.ofSeconds(seconds, nanos), with the nanoseconds first. */
    public static e_2 a(int nanos, long seconds) {
        return new e_2(Duration.ofSeconds(seconds, nanos));
    }

    public static e_2 b(long hours) {
        return new e_2(Duration.ofHours(hours));
    }

    /** Adds seconds and nanoseconds. */
    public final e_2 e(long seconds, long nanos) {
        return new e_2(duration.plusSeconds(seconds).plusNanos(nanos));
    }

    /** The duration in milliseconds. */
    public final long toMillis() {
        return duration.toMillis();
    }
}
