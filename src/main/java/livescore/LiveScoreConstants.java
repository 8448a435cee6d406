/*
 * Holds one shared AnalyticsScreen named "livescore" whose second argument is null.
 */
package livescore;

import analytics.AnalyticsScreen;

public abstract class LiveScoreConstants {
    public static final AnalyticsScreen screenCategory
            = new AnalyticsScreen("livescore", null);
}
