/*
 * Declares access to one held value: a getter per primitive type and for String, getValue through
 * a DeserializationStrategy, hasValue and isEmpty checks, reset, and indexOf and child for a
 * SerialDescriptor.
 */
package codec.values;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface PrimitiveReader {
    void reset();
    float floatValue();
    double doubleValue();
    boolean hasValue();
    char charValue();
    int intValue();
    long longValue();
    Object getValue(DeserializationStrategy factory);
    String stringValue();
    boolean isEmpty();
    short shortValue();
    byte byteValue();
    int indexOf(SerialDescriptor info);
    ValueDecoder child(SerialDescriptor info);
}
