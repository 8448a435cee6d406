/*
 * Shares one default EventsConfig built from true and two empty sets; every reader gets this same
 * instance.
 */
package com.qualeren.sdk.internal;

import kotlin.collections.EmptySet;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

public abstract class EventsConfigHolder {
    public static final ApiClientConfig.EventsConfig eventsConfig;

    static {
        eventsConfig = new ApiClientConfig.EventsConfig(true, EmptySet.INSTANCE, EmptySet.INSTANCE);
    }
}
