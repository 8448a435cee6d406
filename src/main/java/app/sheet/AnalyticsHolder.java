/*
 * Holds an Analytics instance behind the AnalyticsProvider interface; the constructor rejects a
 * null argument.
 */
package app.sheet;

import analytics.Analytics;
import app.util.Intrinsics;

public final class AnalyticsHolder implements AnalyticsProvider {
    public final Analytics analytics;

    public AnalyticsHolder(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
