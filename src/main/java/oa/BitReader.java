/*
 * Keeps one bit cursor over data. readBits and readBitsLong take bits most significant first,
 * while the byte methods move or round that same cursor, so bit reads and byte reads can be mixed.
 */
package oa;

import java.nio.charset.Charset;

/** Reads big-endian bit fields and bytes from a byte array, as the metadata decoders need. */
public final class BitReader {
    public final byte[] data;
    private int bitPosition;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // The cursor picks byte bitPosition >> 3 and counts from its top bit: at position 10
            // it reads data[1] shifted right by 5.
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    public long readBitsLong(int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public void skipBytes(int count) {
        bitPosition += count * 8;
    }

    public int getBytePosition() {
        // Rounds up, so a partly read byte counts as consumed: after 12 bits it reports 2.
        return (bitPosition + 7) >> 3;
    }

    public void setBytePosition(int position) {
        bitPosition = position * 8;
    }

    public int bytesLeft() {
        return data.length - getBytePosition();
    }

    public String readString(int length, Charset charset) {
        int start = getBytePosition();
        String value = new String(data, start, length, charset);
        setBytePosition(start + length);
        return value;
    }

    /** A byte array's remaining content from buffer's position to its limit. */
    public static byte[] remaining(java.nio.ByteBuffer buffer) {
        // A duplicate shares the bytes but has its own position, so buffer's position is left as
        // it was.
        java.nio.ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }
}
