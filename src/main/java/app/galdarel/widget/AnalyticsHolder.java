/*
 * Wraps a single Analytics instance for callers that track events through it.
 */
package app.galdarel.widget;

import analytics.Analytics;

public final class AnalyticsHolder {

    public final Analytics analytics;

    public AnalyticsHolder(Analytics analytics) {
        this.analytics = analytics;
    }
}
