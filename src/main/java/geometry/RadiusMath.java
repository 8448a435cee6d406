package geometry;

/** A corner radius packed in a long: x in the high 32 bits, y in the low, as float bits. */
public final class RadiusMath {
    private RadiusMath() {
    }

    public static float getX(long radius) {
        return Float.intBitsToFloat((int) (radius >>> 32));
    }

    public static float getY(long radius) {
        return Float.intBitsToFloat((int) radius);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
