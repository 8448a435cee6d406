package app.analytics;

import inject.ContextHolder;

/** The analytics graph's binding for the consumer that writes every event and property to the log. */
public final class AnalyticsKeys implements ContextHolder {
    public static final AnalyticsKeys DEFAULT = new AnalyticsKeys();

    private AnalyticsKeys() {}

    @Override
    public Object get() {
        return new LogsAnalyticsConsumer();
    }
}
