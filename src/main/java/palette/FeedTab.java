package palette;

/**
 * Helpers for a packed 64-bit color value (the UI toolkit's Color): equality and its text form.
 * A value whose low 6 bits are 0 is an sRGB color with its ARGB in the upper 32 bits.
 */
public final class FeedTab {
    /** The hash seed the callers start from. */
    public static final int DEFAULT_VALUE = 0;

    private FeedTab() {
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }

    /** e.g. opaque red gives "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    public static String describe(long value) {
        if ((value & 0x3FL) == 0L) {
            int argb = (int) (value >>> 32);
            float alpha = ((argb >>> 24) & 0xFF) / 255f;
            float red = ((argb >> 16) & 0xFF) / 255f;
            float green = ((argb >> 8) & 0xFF) / 255f;
            float blue = (argb & 0xFF) / 255f;
            return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", sRGB IEC61966-2.1)";
        }
        return "Color(0x" + Long.toHexString(value) + ")";
    }
}
