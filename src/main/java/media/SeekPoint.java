package media;

/**
 * One timestamp-search result: type 0 the target is in the frame at offset, -1 the target is
 * before it (time is the frame's time), -2 the target is at or after it.
 */
public final class SeekPoint {
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;

    public final int type;
    public final long time;
    public final long offset;

    public SeekPoint(int type, long time, long offset) {
        this.type = type;
        this.time = time;
        this.offset = offset;
    }
}
