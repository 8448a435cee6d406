/*
 * Draws one dot of a page indicator onto a canvas. It reads radius, stroke, colors, the selected
 * position and the animation mode from the IndicatorStyle held by paintDrawer, and takes the dot's
 * index and centre from this object's position and coordinate fields. Set those fields before each
 * call to drawIndicator, because it reads them directly. Nothing is drawn while firstDrawer is
 * null.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.IndicatorMode;

import drawers.AnimatedDrawer;
import drawers.CompositeDrawer;
import drawers.PaintDrawer;

import indicator.IndicatorStyle;

public final class CircleIndicatorDrawer {
    public PaintDrawer paintDrawer;
    public AnimatedDrawer firstDrawer;
    public AnimatedDrawer secondDrawer;
    public PaintDrawer secondPaintDrawer;
    public AnimatedDrawer thirdDrawer;
    public PaintDrawer thirdPaintDrawer;
    public CompositeDrawer compositeDrawer;
    public AnimatedDrawer fourthDrawer;
    public AnimatedDrawer fifthDrawer;
    public AnimatedDrawer sixthDrawer;
    public int position;
    public int coordinateX;
    public int coordinateY;

    /**
     * Skips drawing entirely while firstDrawer is null; reversed decides which scaling mode
     * enlarges the dot.
     */
    public final void drawIndicator(Canvas canvas, boolean reversed) {
        if (firstDrawer != null) {
            PaintDrawer drawer = paintDrawer;
            int position = this.position;
            int coordinateX = this.coordinateX;
            int coordinateY = this.coordinateY;
            IndicatorStyle style = (IndicatorStyle) drawer.indicator;
            float radius = style.radius;
            int stroke = style.stroke;
            float scaleFactor = style.scaleFactor;
            int color = style.selectedColor;
            int unselectedColor = style.unselectedColor;
            int selectedPosition = style.selectedPosition;
            IndicatorMode mode = style.getAnimationMode();
            // The radius grows by scaleFactor in SCALE mode going forward, or in SCALE_DOWN mode
            // in reverse; for example, radius 6 with scaleFactor 1.5 is drawn at 9.
            if (mode == IndicatorMode.SCALE && !reversed || mode == IndicatorMode.SCALE_DOWN && reversed) {
                radius *= scaleFactor;
            }
            // Every dot other than selectedPosition takes the unselected color, whatever the mode.
            if (position != selectedPosition) {
                color = unselectedColor;
            }
            // Unselected circles in fill mode are drawn as outlines
            Paint paint;
            if (mode == IndicatorMode.FILL && position != selectedPosition) {
                paint = (Paint) drawer.strokePaint;
                // The stroke paint is a field of the drawer shared across calls, so its width is
                // set again before each outline.
                paint.setStrokeWidth(stroke);
            } else {
                paint = (Paint) drawer.paint;
            }
            paint.setColor(color);
            canvas.drawCircle(coordinateX, coordinateY, radius, paint);
        }
    }
}
