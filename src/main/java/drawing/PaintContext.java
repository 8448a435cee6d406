/*
 * Holds one platform Canvas and the packed size of the area being drawn on, which PaintScopeImpl
 * reads. The size is stored in host.params, so it can be changed through Host after construction,
 * and getSize always reads it from there. CanvasHandle wraps the Canvas with save, restore and a
 * rectangle clip that either cuts out or intersects.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

/** The canvas being drawn on and the size of the area, shared by the drawing scope. */
public final class PaintContext {
    public final Host host = new Host();
    public final Transform transform = new Transform(this);
    private final CanvasHandle canvas;

    public PaintContext(Canvas canvas, long size) {
        this.canvas = new CanvasHandle(canvas);
        // This public, mutable slot is the only place the size is kept.
        this.host.params.size = size;
    }

    public long getSize() {
        return host.params.size;
    }

    public CanvasHandle getCanvas() {
        return canvas;
    }

    public static final class Host {
        public final Params params = new Params();
    }

    public static final class Params {
        public long size;
    }

    /** Transforms and clips applied through the owning context's canvas. */
    public static final class Transform {
        public final PaintContext owner;

        Transform(PaintContext owner) {
            this.owner = owner;
        }
    }

    /** The platform canvas, with clip ops 0 (difference) and 1 (intersect). */
    public static final class CanvasHandle {
        public final Canvas canvas;

        CanvasHandle(Canvas canvas) {
            this.canvas = canvas;
        }

        public void save() {
            canvas.save();
        }

        public void restore() {
            canvas.restore();
        }

        @SuppressWarnings("deprecation")
        public void clipRect(float left, float top, float right, float bottom, int clipOp) {
            // Op 0 removes the rectangle from the clip, and any other value intersects the clip
            // with it.
            if (clipOp == 0) {
                // clipOutRect only exists from API 26. Older platforms get the same clip from the
                // deprecated Region.Op.DIFFERENCE, which is why the method suppresses deprecation
                // warnings.
                if (Build.VERSION.SDK_INT >= 26) {
                    canvas.clipOutRect(left, top, right, bottom);
                } else {
                    canvas.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
                }
            } else {
                canvas.clipRect(left, top, right, bottom);
            }
        }
    }
}
