/*
 * Declares reads of one structure element at a time. Each typed read takes the structure's
 * SerialDescriptor and an int naming the element. readObject and readElement also take a
 * DeserializationStrategy and a default Object. skip and size take only a descriptor, flush takes
 * nothing, and getFactory returns the SerializersModule.
 */
package codec.values;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/* Decoder for the values of a structure's elements. */
public interface ValueDecoder {
    float readFloat(SerialDescriptor handler, int kind);
    double readDouble(SerialDescriptor values, int kind);
    short readShort(SerialDescriptor channel, int index);
    byte readByte(SerialDescriptor handler, int kind);
    char readChar(SerialDescriptor values, int kind);
    int readInt(SerialDescriptor handler, int index);
    long readLong(SerialDescriptor source, int index);
    Object readObject(SerialDescriptor inst, int kind, DeserializationStrategy elementConverter, Object def);
    Object readElement(SerialDescriptor inst, int arrayElement, DeserializationStrategy elementConverter, Object def);
    boolean readBoolean(SerialDescriptor handler, int kind);
    String readString(SerialDescriptor handler, int kind);
    SerializersModule getFactory();
    void flush();
    void skip(SerialDescriptor handler);
    int size(SerialDescriptor handler);
}
