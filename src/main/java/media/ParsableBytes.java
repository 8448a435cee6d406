package media;

/**
 * A byte array read from a moving position, big-endian (as ExoPlayer's ParsableByteArray).
 */
public final class ParsableBytes {
    public byte[] data;
    private int position;

    public ParsableBytes(int length) {
        this.data = new byte[length];
    }

    public void setPosition(int position) {
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + data.length);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    /** The next three bytes as an unsigned big-endian number. */
    public int readUnsignedInt24() {
        int value = ((data[position] & 0xFF) << 16) | ((data[position + 1] & 0xFF) << 8) | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    /** The next four bytes as an ID3 synchsafe number: seven bits from each byte. */
    public int readSynchSafeInt() {
        int b1 = data[position] & 0xFF;
        int b2 = data[position + 1] & 0xFF;
        int b3 = data[position + 2] & 0xFF;
        int b4 = data[position + 3] & 0xFF;
        position += 4;
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }
}
