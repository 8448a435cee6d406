package timing;

/** A polling interval in milliseconds, kept between minInterval and maxInterval by its users. */
public class IntervalConfig {
    public long interval;
    public long minInterval;
    public long maxInterval;

    public IntervalConfig(long interval, long minInterval, long maxInterval) {
        this.interval = interval;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
    }
}
