package app.draw.style;

/** How a shape is painted: filled or stroked. */
public abstract class PaintStyle {
}
