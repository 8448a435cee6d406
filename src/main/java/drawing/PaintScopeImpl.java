/*
 * Implements PaintScope by drawing directly onto drawContext's Canvas. Each call builds a new
 * anti-aliased Paint from the brush, alpha and stroke style. Points and sizes are unpacked with
 * SizeMath, and corner radii with RadiusMath.
 */
package drawing;

import android.graphics.Paint;
import android.graphics.RectF;

import geometry.RadiusMath;
import geometry.SizeMath;
import app.draw.style.StrokeStyle;
import graphics.PaintBrush;
import graphics.ShapePath;

/** Draws on the platform canvas of drawContext. */
public class PaintScopeImpl implements PaintScope {
    public final PaintContext drawContext;

    public PaintScopeImpl(PaintContext drawContext) {
        this.drawContext = drawContext;
    }

    @Override
    public long getSize() {
        return drawContext.getSize();
    }

    private static Paint paint(PaintBrush brush, long size, float alpha, StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, size);
        // Alpha scales the brush's own alpha, so 0.5 on 255 gives 128 (Math.round of 127.5).
        // Negative values clamp to 0, and values of 1 or more leave it unchanged.
        if (alpha < 1f) {
            paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0f, alpha)));
        }
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }

    @Override
    public void drawRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, StrokeStyle style) {
        float left = SizeMath.width(topLeft);
        float top = SizeMath.height(topLeft);
        // RectF takes edge coordinates, so right and bottom are the top-left corner plus the size.
        RectF rect = new RectF(left, top, left + SizeMath.width(size), top + SizeMath.height(size));
        // The brush is sized to this rectangle, whereas drawPath sizes it to the whole area.
        drawContext.getCanvas().canvas.drawRoundRect(rect, RadiusMath.getX(cornerRadius), RadiusMath.getY(cornerRadius), paint(brush, size, 1f, style));
    }

    @Override
    public void drawPath(ShapePath path, PaintBrush brush, float alpha, StrokeStyle style) {
        drawContext.getCanvas().canvas.drawPath(path.path, paint(brush, getSize(), alpha, style));
    }
}
