package gq;

import org.threeten.bp.LocalDateTime;

/**
 * ThreeTenBP's LocalDateTime, under the name the code calls: d MIN, q now, s ofEpochSecond, l
 * toEpochSecond; c is the time of day.
 */
public final class h_2 {
    public static final h_2 d = new h_2(LocalDateTime.MIN);

    public final LocalDateTime dateTime;
    public final Time c;

    public h_2(LocalDateTime dateTime) {
        this.dateTime = dateTime;
        this.c = new Time(dateTime.getNano());
    }

    public static h_2 q() {
        return new h_2(LocalDateTime.now());
    }

    public static h_2 s(long epochSecond, int nanoOfSecond, s_2 offset) {
        return new h_2(LocalDateTime.ofEpochSecond(epochSecond, nanoOfSecond, offset.offset));
    }

    public final long l(s_2 offset) {
        return dateTime.toEpochSecond(offset.offset);
    }

    /** The time of day; e is its nanosecond. */
    public static final class Time {
        public final int e;

        public Time(int nano) {
            this.e = nano;
        }
    }
}
