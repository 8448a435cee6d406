package chrono;

import org.threeten.bp.temporal.ChronoField;

/** The ThreeTenBP ChronoField constants the code range-checks. */
public final class TimeField {
    public static final ChronoField MINUTE_OF_HOUR = ChronoField.MINUTE_OF_HOUR;
    public static final ChronoField SECOND_OF_MINUTE = ChronoField.SECOND_OF_MINUTE;

    private TimeField() {
    }
}
