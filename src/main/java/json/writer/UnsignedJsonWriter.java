/*
 * Writes integers as unsigned decimals by masking each value to its bit width before printing.
 */
package json.writer;

import h.TextOutput;
import nl.Unsigned;

public final class UnsignedJsonWriter extends JsonWriter {
    public UnsignedJsonWriter(TextOutput output) {
        super(output);
    }

    @Override
    public void writeLong(long value) {
        this.writeString(Unsigned.toUnsignedString(value));
    }

    @Override
    public void writeInt(int value) {
        // Masking with 0xFFFFFFFF turns -1 into 4294967295.
        this.writeString(String.valueOf((long) value & 4294967295L));
    }

    @Override
    public void writeShort(short value) {
        this.writeString(String.valueOf(value & '\uffff'));
    }

    @Override
    public void writeByte(byte value) {
        // A byte of -1 masked with 255 prints as 255.
        this.writeString(String.valueOf(value & 255));
    }
}
