package datetime;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/** ThreeTenBP's LocalDateTime, under the name the code calls: a date and a TimeOfDay. */
public final class DateTime {
    public final LocalDateTime localDateTime;
    public final LocalDate date;
    public final TimeOfDay time;

    public DateTime(LocalDateTime localDateTime) {
        this.localDateTime = localDateTime;
        this.date = localDateTime.toLocalDate();
        this.time = new TimeOfDay(localDateTime.toLocalTime());
    }

    /** This date-time moved to date, plus the given hours, minutes, seconds and nanos. */
    public final DateTime plusTime(LocalDate date, long hours, long minutes, long seconds, long nanos) {
        return new DateTime(LocalDateTime.of(date, time.localTime)
                .plusHours(hours).plusMinutes(minutes).plusSeconds(seconds).plusNanos(nanos));
    }

    /** The given date at the given time. */
    public final DateTime with(LocalDate date, TimeOfDay time) {
        return new DateTime(LocalDateTime.of(date, time.localTime));
    }

    public final DateTime plusNanos(long nanos) {
        return new DateTime(localDateTime.plusNanos(nanos));
    }
}
