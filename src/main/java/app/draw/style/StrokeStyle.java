package app.draw.style;

/**
 * Paints the outline of a shape. The last constructor argument is a mask of arguments left at
 * their default: 2 miter, 4 cap, 8 join, 16 path effect.
 */
public final class StrokeStyle extends PaintStyle {
    public static final float DEFAULT_MITER = 4.0F;

    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? DEFAULT_MITER : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
