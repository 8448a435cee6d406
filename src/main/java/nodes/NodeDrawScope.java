/*
 * Base drawing scope for a node: getSize and the round-rect and path calls go straight to
 * canvasScope, and subclasses supply drawContent to draw the wrapped content.
 */
package nodes;

import drawing.PaintScope;
import drawing.PaintScopeImpl;
import app.draw.style.StrokeStyle;
import graphics.PaintBrush;
import graphics.ShapePath;

/** The drawing scope of a node: draws through canvasScope; drawContent draws what the node wraps. */
public abstract class NodeDrawScope implements PaintScope {
    /**
     * Every draw call and getSize delegate to this one scope, so the node draws into whatever
     * canvas that scope is set up with.
     */
    public final PaintScopeImpl canvasScope;

    protected NodeDrawScope(PaintScopeImpl canvasScope) {
        this.canvasScope = canvasScope;
    }

    public abstract void drawContent();

    @Override
    public long getSize() {
        return canvasScope.getSize();
    }

    @Override
    public void drawRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, StrokeStyle style) {
        canvasScope.drawRoundRect(brush, topLeft, size, cornerRadius, style);
    }

    @Override
    public void drawPath(ShapePath path, PaintBrush brush, float alpha, StrokeStyle style) {
        canvasScope.drawPath(path, brush, alpha, style);
    }
}
