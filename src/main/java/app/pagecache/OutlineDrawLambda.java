package app.pagecache;

import app.draw.style.PaintStyle;
import app.graphics.OutlineBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Draws a rectangle at offset with size using brush and style. The receiver must be a Canvas
 * drawer that accepts these values.
 */
public final class OutlineDrawLambda extends Lambda implements Function1 {
    /** Draws a rectangle with the given brush, offset, size and style. */
    public interface RectDrawer {
        void drawContent();

        void drawRect(graphics.PaintBrush brush, long offset, long size, PaintStyle style);
    }

    public final graphics.PaintBrush brush;
    public final long offset;
    public final long size;
    public final PaintStyle style;

    public OutlineDrawLambda(graphics.PaintBrush brush, long offset, long size, PaintStyle style) {
        super(1);
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        RectDrawer drawer = (RectDrawer) scope;
        drawer.drawContent();
        drawer.drawRect(brush, offset, size, style);
        return Unit.INSTANCE;
    }
}
