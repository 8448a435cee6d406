package app.workdb;

import analytics.AnalyticsEvent;
import app.analytics.AnalyticsConsumer;
import app.device2.AnalyticsImpl;

/**
 * Hands one event to every consumer of the analytics, on the analytics handler's thread. An
 * only-once event is sent the first time only: "only_once_" plus its name marks it as sent.
 */
public final class PostEventRunnable implements Runnable {
    public final boolean onlyOnce;
    public final AnalyticsImpl analytics;
    public final AnalyticsEvent event;

    public PostEventRunnable(boolean onlyOnce, AnalyticsImpl analytics, AnalyticsEvent event) {
        this.onlyOnce = onlyOnce;
        this.analytics = analytics;
        this.event = event;
    }

    @Override
    public void run() {
        if (onlyOnce) {
            String key = "only_once_" + event.name;
            if (analytics.preferences.getBoolean(key, false)) {
                return;
            }
            analytics.preferences.edit().putBoolean(key, true).apply();
        }
        for (Object consumer : analytics.consumers) {
            ((AnalyticsConsumer) consumer).onEvent(event);
        }
    }
}
