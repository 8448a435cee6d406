package gq;

import org.threeten.bp.Instant;

/** ThreeTenBP's Instant, under the name the code calls; b is the epoch second and c the nanoseconds. */
public final class f_2 {
    public final Instant instant;
    public final long b;
    public final int c;

    public f_2(Instant instant) {
        this.instant = instant;
        this.b = instant.getEpochSecond();
        this.c = instant.getNano();
    }

    public static f_2 n(long epochMilli) {
        return new f_2(Instant.ofEpochMilli(epochMilli));
    }

    public static f_2 o(long epochSecond, long nanoAdjustment) {
        return new f_2(Instant.ofEpochSecond(epochSecond, nanoAdjustment));
    }

    public final long s() {
        return instant.toEpochMilli();
    }
}
