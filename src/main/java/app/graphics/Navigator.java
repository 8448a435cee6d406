package app.graphics;

/** Transform-origin defaults. */
public final class Navigator {
    /** The centre origin (0.5, 0.5), packed as two float bits. */
    public static final int defaultValue = 0;
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL);

    private Navigator() {
    }
}
