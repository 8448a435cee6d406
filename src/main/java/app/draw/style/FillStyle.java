package app.draw.style;

/** Paints the whole shape area. */
public final class FillStyle extends PaintStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
