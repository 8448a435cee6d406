/*
 * An outline given by the four edge coordinates of a rectangle, for shapes with no rounded
 * corners.
 */
package app.graphics;

/** A plain rectangular outline. */
public final class RectangleOutline extends OutlineBase {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectangleOutline(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
