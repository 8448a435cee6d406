package timing;

/** A byte array with a read position and a limit, consumed by section readers. */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Bytes still to read between the position and the limit. */
    public int bytesLeft() {
        return limit - position;
    }

    /** Moves the position on by count bytes. */
    public void skip(int count) {
        position += count;
    }
}
