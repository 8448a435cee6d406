package app.geometry;

/** A 2D offset packed in a long: x in the high 32 bits, y in the low 32 bits, as float bits. */
public final class PackedOffset {
    public static final long ZERO = 0L;

    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
