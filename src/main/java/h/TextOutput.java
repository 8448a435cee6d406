package h;

import json.writer.CharArrayPool;

/**
 * A growable char buffer that JSON text is written into (borrowing its first array from
 * CharArrayPool): buffer holds the chars, length how many are written.
 */
public final class TextOutput {
    public Object buffer;
    public int length;

    public TextOutput() {
        this.buffer = CharArrayPool.INSTANCE.borrow();
    }

    /** Makes room for count more chars after position oldSize, growing the buffer if needed. */
    public void ensureCapacity(int oldSize, int count) {
        int needed = oldSize + count;
        char[] chars = (char[]) buffer;
        if (chars.length < needed) {
            int grown = Math.max(needed, chars.length * 2);
            char[] copy = new char[grown];
            System.arraycopy(chars, 0, copy, 0, oldSize);
            buffer = copy;
        }
    }

    public void append(String text) {
        int count = text.length();
        if (count == 0) {
            return;
        }
        ensureCapacity(length, count);
        text.getChars(0, count, (char[]) buffer, length);
        length += count;
    }

    @Override
    public String toString() {
        return new String((char[]) buffer, 0, length);
    }
}
