package com.qualeren.sdk.events.internal.data;

import app.util.Checks;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

import java.util.Map;

import json.JsonCodec;
import com.squareup.moshi.Moshi;

import jsonutil.JsonUtil;

public final class EventsSerializer {
    public final ClientConfigHolder clientConfigLoader;
    public final EventUserIdStore eventUserIdProvider;
    public final JsonCodec mapAdapter;

    public EventsSerializer(Moshi moshi, ClientConfigHolder clientConfigLoader, EventUserIdStore eventUserId) {
        Checks.checkParameterNotNull(moshi, "moshi");
        Checks.checkParameterNotNull(clientConfigLoader, "clientConfigLoader");
        Checks.checkParameterNotNull(eventUserId, "eventUserId");
        this.clientConfigLoader = clientConfigLoader;
        this.eventUserIdProvider = eventUserId;
        // The adapter is typed Map<String, String>, so every payload entry is expected to be a
        // String and is serialized as one.
        JsonCodec adapter = moshi.adapterFor(Checks.parameterizedType(Map.class, String.class, String.class), JsonUtil.NO_ANNOTATIONS, null);
        this.mapAdapter = adapter;
    }
}
