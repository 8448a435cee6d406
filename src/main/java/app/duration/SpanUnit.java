package app.duration;

import java.util.concurrent.TimeUnit;

/** The units a TimeSpan is given in (kotlin.time's DurationUnit, as the ad loader names them). */
public enum SpanUnit {
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    SpanUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
