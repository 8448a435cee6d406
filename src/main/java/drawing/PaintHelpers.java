package drawing;

import app.draw.style.StrokeStyle;
import geometry.SizeMath;
import graphics.PaintBrush;
import graphics.ShapePath;

/**
 * Drawing calls with default arguments: a set bit in mask means that argument was left out and
 * takes its default.
 */
public final class PaintHelpers {
    private PaintHelpers() {
    }

    /** mask bits: 2 topLeft (0,0), 4 size (the rest of the area), 8 corner radius 0, 32 style (fill). */
    public static void drawRoundRect(PaintScope scope, PaintBrush brush, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            long area = scope.getSize();
            size = SizeMath.pack(SizeMath.width(area) - SizeMath.width(topLeft), SizeMath.height(area) - SizeMath.height(topLeft));
        }
        if ((mask & 8) != 0) {
            cornerRadius = 0L;
        }
        if ((mask & 32) != 0) {
            style = null;
        }
        scope.drawRoundRect(brush, topLeft, size, cornerRadius, style);
    }

    /** mask bits: 4 alpha (1), 8 style (fill). */
    public static void drawPath(PaintScope scope, ShapePath path, PaintBrush brush, float alpha, StrokeStyle style, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1f;
        }
        if ((mask & 8) != 0) {
            style = null;
        }
        scope.drawPath(path, brush, alpha, style);
    }
}
