/*
 * Holds one static ci.d_2 instance, created with the argument 10 when the class first loads.
 */
package com.qualeren.sdk.internal.framework.analytics;

public abstract class AnalyticsDefaults {

    public static final ci.d_2 sharedExecutor = new ci.d_2(10);
}
