package drawing;

import app.draw.style.StrokeStyle;
import graphics.PaintBrush;
import graphics.ShapePath;

/** A surface to draw on, with its size packed as in geometry.SizeMath. */
public interface PaintScope {
    long getSize();

    /** style null fills the shape. */
    void drawRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, StrokeStyle style);

    void drawPath(ShapePath path, PaintBrush brush, float alpha, StrokeStyle style);
}
