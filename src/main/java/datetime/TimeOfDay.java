/*
 * Wraps an immutable LocalTime and copies its hour, minute, second and nano into fields when
 * constructed. The of and with methods build new instances instead of changing this one.
 */
package datetime;

import org.threeten.bp.LocalTime;

/** ThreeTenBP's LocalTime, under the name the code calls. */
public final class TimeOfDay {
    public final LocalTime localTime;
    public final int hour;
    public final int minute;
    public final int second;
    public final int nano;

    public TimeOfDay(LocalTime localTime) {
        this.localTime = localTime;
        this.hour = localTime.getHour();
        this.minute = localTime.getMinute();
        this.second = localTime.getSecond();
        this.nano = localTime.getNano();
    }

    /**
     * LocalTime.of rejects out-of-range parts with a DateTimeException, for example hour 24.
     */
    public static TimeOfDay of(int hour, int minute, int second, int nano) {
        return new TimeOfDay(LocalTime.of(hour, minute, second, nano));
    }

    public final TimeOfDay withHour(int hour) {
        return new TimeOfDay(localTime.withHour(hour));
    }

    public final TimeOfDay withNano(int nano) {
        return new TimeOfDay(localTime.withNano(nano));
    }
}
