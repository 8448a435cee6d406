package codec.values;

import schema.FixtureField;
import schema.FixtureHost;

import converters.ValueConverter;

public interface PrimitiveReader {
    void reset();
    float floatValue();
    double doubleValue();
    boolean hasValue();
    char charValue();
    int intValue();
    long longValue();
    Object getValue(ValueConverter factory);
    String stringValue();
    boolean isEmpty();
    short shortValue();
    byte byteValue();
    int indexOf(FixtureField info);
    /**
     * child returns a ValueDecoder over the given host.
     */
    ValueDecoder child(FixtureHost info);
}
