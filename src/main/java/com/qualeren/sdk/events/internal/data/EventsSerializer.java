/*
 * Holds what EventRecorder needs to turn an event into a stored record. That is the client config
 * (for the client id and channel override), the user id store, and a Moshi adapter for Map<String,
 * String> built once in the constructor.
 */
package com.qualeren.sdk.events.internal.data;

import app.util.Checks;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Collections;

public final class EventsSerializer {
    public final ClientConfigHolder clientConfigLoader;
    public final EventUserIdStore eventUserIdProvider;
    public final JsonAdapter mapAdapter;

    public EventsSerializer(Moshi moshi, ClientConfigHolder clientConfigLoader, EventUserIdStore eventUserId) {
        Checks.checkParameterNotNull(moshi, "moshi");
        Checks.checkParameterNotNull(clientConfigLoader, "clientConfigLoader");
        Checks.checkParameterNotNull(eventUserId, "eventUserId");
        this.clientConfigLoader = clientConfigLoader;
        this.eventUserIdProvider = eventUserId;
        // No qualifier annotations are requested; the null field name only affects error messages.
        JsonAdapter adapter = moshi.adapter(Checks.parameterizedType(Map.class, String.class, String.class), Collections.emptySet(), null);
        this.mapAdapter = adapter;
    }
}
