package codec.values;

import schema.FixtureHost;

import sources.ByteSource;
import sources.ElementSource;

import converters.ElementConverter;
import converters.ValueConverter;

import factories.ValueFactory;

/* Decoder for the values of a structure's elements. */
public interface ValueDecoder {
    float readFloat(FixtureHost handler, int kind);
    double readDouble(ByteSource values, int kind);
    short readShort(ByteSource channel, int index);
    byte readByte(FixtureHost handler, int kind);
    char readChar(ByteSource values, int kind);
    int readInt(FixtureHost handler, int index);
    long readLong(ByteSource source, int index);
    /**
     * readObject and readElement take a converter for the value and a def argument, while the
     * other reads return a primitive or a String directly.
     */
    Object readObject(FixtureHost inst, int kind, ValueConverter elementConverter, Object def);
    Object readElement(ElementSource inst, int arrayElement, ElementConverter elementConverter, Object def);
    boolean readBoolean(FixtureHost handler, int kind);
    String readString(FixtureHost handler, int kind);
    ValueFactory getFactory();
    void flush();
    /**
     * skip and size take a whole host, with no element index.
     */
    void skip(FixtureHost handler);
    int size(FixtureHost handler);
}
