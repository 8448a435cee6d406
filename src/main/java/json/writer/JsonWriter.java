/*
 * Base writer that appends JSON text to a TextOutput. Numbers are written in signed decimal form,
 * and strings and chars are appended directly. The spacing and indent hooks do nothing here, and
 * the block hooks only toggle atBlockStart, so subclasses that override them control the layout.
 */
package json.writer;

import h.TextOutput;

public class JsonWriter {
    public final TextOutput output;

    public boolean atBlockStart;

    public JsonWriter(TextOutput output) {
        this.output = output;
        this.atBlockStart = true;
    }

    public void writeLong(long value) {
        this.output.append(String.valueOf(value));
    }

    public void writeInt(int value) {
        // Widening to long keeps the sign, so -5 is written as "-5".
        this.output.append(String.valueOf((long) value));
    }

    public void writeShort(short value) {
        this.output.append(String.valueOf((long) value));
    }

    public void writeByte(byte value) {
        this.output.append(String.valueOf((long) value));
    }

    public void writeSpace() {
    }

    public void dedent() {
    }

    public void beginBlock() {
        // Set to true here and to false in endBlock; nothing in this class reads the field.
        this.atBlockStart = true;
    }

    public void endBlock() {
        this.atBlockStart = false;
    }

    // Writes straight into the output buffer after making room for one char
    public final void writeChar(char c) {
        TextOutput output = this.output;
        output.ensureCapacity(output.length, 1);
        ((char[]) output.buffer)[output.length++] = c;
    }

    public final void writeString(String v) {
        this.output.append(v);
    }
}
