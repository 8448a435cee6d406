package colors;

/** Color helpers: withAlpha replaces the alpha byte of an ARGB color. */
public final class ColorHelperKt {
    private ColorHelperKt() {
    }

    /** The color with its alpha set to alpha (0 to 255; values outside are clamped). */
    public static int withAlpha(int color, int alpha) {
        int a = Math.max(0, Math.min(255, alpha));
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
