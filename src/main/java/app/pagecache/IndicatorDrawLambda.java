/*
 * Draws the node's content and then a rounded rectangle over it with the captured brush. The shape
 * is either a full fill, a fill clipped to an inset rectangle, or a stroked outline. switchId and
 * a comparison of the radius's x part against threshold decide which one.
 */
package app.pagecache;

import kotlin.Unit;
import drawing.PaintContext;
import drawing.PaintHelpers;
import drawing.PaintScope;
import drawing.PaintScopeImpl;
import app.draw.style.StrokeStyle;
import kotlin.jvm.functions.Function1;
import geometry.RadiusMath;
import geometry.SizeMath;
import graphics.PaintBrush;
import kotlin.jvm.internal.Lambda;
import nodes.NodeDrawScope;

public final class IndicatorDrawLambda extends Lambda implements Function1 {
    public final long captured;
    /**
     * Packed corner radius; its x part is compared with threshold, and the fill branches pass it
     * as it is.
     */
    public final long receiver;
    /**
     * When true, only brush and receiver are used; threshold, inset, captured, center and style
     * are ignored.
     */
    public final boolean switchId;
    public final PaintBrush brush;
    public final StrokeStyle style;
    public final float threshold;
    public final float inset;
    public final long center;

    public IndicatorDrawLambda(boolean leftPx, PaintBrush paintBrush, long rightPx, float topPx, float bottomPx, long bottomPx2, long bottomPx3, StrokeStyle strokeStyle) {
        super(1);
        this.switchId = leftPx;
        this.brush = paintBrush;
        this.receiver = rightPx;
        this.threshold = topPx;
        this.inset = bottomPx;
        this.captured = bottomPx2;
        this.center = bottomPx3;
        this.style = strokeStyle;
    }

    @Override
    public final Object invoke(Object drawScope) {
        NodeDrawScope scope = (NodeDrawScope) ((PaintScope) drawScope);
        scope.drawContent();
        if (this.switchId) {
            PaintHelpers.drawRoundRect(scope, this.brush, 0L, 0L, this.receiver, null, 246);
        } else {
            long radius = this.receiver;
            float radiusX = RadiusMath.getX(radius);
            float threshold = this.threshold;
            // An x radius below threshold gives the clipped fill; at or above it, the stroked
            // branch runs.
            if (radiusX < threshold) {
                // Clip to the inset bounds and draw the filled shape inside them
                float inset = this.inset;
                PaintScopeImpl canvasScope = scope.canvasScope;
                float width = SizeMath.width(canvasScope.getSize());
                float insetAgain = this.inset;
                // Example: inset 4 on a 100 by 50 canvas clips to left 4, top 4, right 96, bottom
                // 46.
                float bottom = SizeMath.height(canvasScope.getSize()) - insetAgain;
                PaintBrush brush = this.brush;
                long cornerRadius = this.receiver;
                PaintContext context = canvasScope.drawContext;
                // The context size is saved here and written back after restore, so the clipped
                // draw leaves it as it was.
                long previousSize = context.getSize();
                context.getCanvas().save();
                context.transform.owner.getCanvas().clipRect(inset, inset, width - insetAgain, bottom, 0);
                PaintHelpers.drawRoundRect(scope, brush, 0L, 0L, cornerRadius, null, 246);
                context.getCanvas().restore();
                context.host.params.size = previousSize;
            } else {
                // Passes captured and center where the other calls pass 0L, with a radius computed
                // from radius and threshold, and the stroke style.
                PaintHelpers.drawRoundRect(scope, this.brush, this.captured, this.center, androidx.compose.foundation.a_2.e(radius, threshold), this.style, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
