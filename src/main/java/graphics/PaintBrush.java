package graphics;

import android.graphics.Paint;

/** What a shape is painted with; applyTo sets it on a Paint for an area of the given size. */
public abstract class PaintBrush {
    public abstract void applyTo(Paint paint, long size);
}
