package buffers;

/**
 * A byte array read from a position up to a limit (a media library's parsable byte array):
 * unsigned big-endian reads advance the position.
 */
public final class FeedItem {
    public byte[] data;
    public int position;
    public int limit;

    public FeedItem(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public FeedItem(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit);
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }
}
