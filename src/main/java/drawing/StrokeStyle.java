package drawing;

/** Draw shapes as an outline of the given width instead of filling them. */
public final class StrokeStyle {
    public final float width;

    public StrokeStyle(float width) {
        this.width = width;
    }
}
