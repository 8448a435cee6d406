package app.pagecache;

import app.graphics.OutlineBase;
import app.graphics.OutlineShape;

/** Draws a border of the given width and brush around a shape. */
public class BorderNode {
    public float width;
    public graphics.PaintBrush brush;
    public OutlineShape shape;
    public BorderCache cache;

    public BorderNode(float width, graphics.PaintBrush brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
