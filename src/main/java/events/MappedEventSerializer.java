/*
 * Serializes an event in two steps: the EventMapper converts it, then the wrapped Serializer
 * writes the converted object.
 */
package events;

import app.util.Intrinsics;

import serialization.Serializer;

import org.json.JSONException;

public final class MappedEventSerializer implements Serializer {
    public final EventMapper eventMapper;
    public final Serializer serializer;

    public MappedEventSerializer(EventMapper eventMapper, Serializer serializer) {
        Intrinsics.checkNotNullParameter(eventMapper, "eventMapper");
        this.eventMapper = eventMapper;
        this.serializer = serializer;
    }

    @Override
    public String serialize(Object event) throws JSONException {
        Object mapped = this.eventMapper.map(event);
        // A null mapping short-circuits: the wrapped serializer is not called, and serialize
        // returns null instead of a string.
        return mapped == null ? null : this.serializer.serialize(mapped);
    }
}
