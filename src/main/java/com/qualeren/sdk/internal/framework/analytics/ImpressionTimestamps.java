/*
 * Keeps, per uid, the last recorded impression time that AnalyticsTracker reads and updates.
 */
package com.qualeren.sdk.internal.framework.analytics;

import java.util.LinkedHashMap;

public final class ImpressionTimestamps {

    public final LinkedHashMap timestamps = new LinkedHashMap();
}
