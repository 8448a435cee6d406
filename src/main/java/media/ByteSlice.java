package media;

/** A range [start, end) of a byte array, not copied. */
public final class ByteSlice {
    public final byte[] data;
    public final int start;
    public final int end;

    public ByteSlice(byte[] data, int start, int end) {
        this.data = data;
        this.start = start;
        this.end = end;
    }

    public int length() {
        return end - start;
    }
}
