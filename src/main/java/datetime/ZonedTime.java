package datetime;

import org.threeten.bp.ZonedDateTime;

/** ThreeTenBP's ZonedDateTime, under the name the code calls. */
public final class ZonedTime {
    public final ZonedDateTime zoned;
    public final DateTime dateTime;

    public ZonedTime(ZonedDateTime zoned) {
        this.zoned = zoned;
        this.dateTime = new DateTime(zoned.toLocalDateTime());
    }

    public static ZonedTime ofInstant(TimePoint instant, gq.r_2 zone) {
        return new ZonedTime(ZonedDateTime.ofInstant(instant.instant, zone.zoneId));
    }

    /** The local date-time in this zone, keeping this offset when the local time is ambiguous. */
    public final ZonedTime resolveLocal(DateTime dateTime) {
        return new ZonedTime(ZonedDateTime.ofLocal(dateTime.localDateTime, zoned.getZone(), zoned.getOffset()));
    }

    /** The local date-time read with this offset, then moved to this zone. */
    public final ZonedTime resolveInstant(DateTime dateTime) {
        return new ZonedTime(ZonedDateTime.ofInstant(dateTime.localDateTime, zoned.getOffset(), zoned.getZone()));
    }

    public final long toEpochSecond() {
        return zoned.toEpochSecond();
    }
}
