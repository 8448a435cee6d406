/*
 * Holds one Analytics instance, checked by h_2.i by name before it is stored; ServiceFactory kind
 * 2 takes it.
 */
package app.tracking;

import analytics.Analytics;

import app.util.h_2;

public final class AnalyticsHolder {
    public final Analytics analytics;

    public AnalyticsHolder(Analytics analytics) {
        h_2.i(analytics, "analytics");
        this.analytics = analytics;
    }
}
