/*
 * Reads one JSON object from a Moshi JsonReader into an insertion-ordered map from each key to its
 * value as returned by readJsonValue. TensorFlowModelCallback passes the shared MAP_READER
 * instance when it parses topics.json.
 */
package com.qualeren.sdk.ml.internal.tfmodel.model;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Lambda;

import app.util.Intrinsics;

public final class ModelMapParser extends Lambda implements Function1 {
    public static final ModelMapParser MAP_READER = new ModelMapParser(1);

    public ModelMapParser(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        JsonReader reader = (JsonReader) p0;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Map map = new LinkedHashMap();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                Intrinsics.checkNotNullExpressionValue(key, "reader.nextName()");
                // A repeated key keeps its latest value at the position where it first appeared,
                // as LinkedHashMap does.
                map.put(key, reader.readJsonValue());
            }
        } catch (java.io.IOException e) {
            // Read failures reach the caller unchanged, as they would from Kotlin.
            throw sneakyThrow(e);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
