/*
 * Adapts PathHandle onto a platform Path. Rounded rectangles are added with per-corner radii
 * unpacked from CornerRect. combine runs a boolean path operation on two other handles and writes
 * the result into this handle's own Path.
 */
package app.graphics;

import android.graphics.Path;
import android.graphics.RectF;

import app.geometry.CornerRect;

/** A PathHandle backed by android.graphics.Path. */
public final class AndroidPathHandle implements PathHandle {
    public final Path framework;

    public AndroidPathHandle() {
        this(new Path());
    }

    public AndroidPathHandle(Path framework) {
        this.framework = framework;
    }

    @Override
    public void addRoundRect(CornerRect rect) {
        // Radii go in the order Path.addRoundRect expects: x then y for top-left, top-right,
        // bottom-right and bottom-left.
        float[] radii = new float[] {
                CornerRect.radiusX(rect.topLeftRadius), CornerRect.radiusY(rect.topLeftRadius),
                CornerRect.radiusX(rect.topRightRadius), CornerRect.radiusY(rect.topRightRadius),
                CornerRect.radiusX(rect.bottomRightRadius), CornerRect.radiusY(rect.bottomRightRadius),
                CornerRect.radiusX(rect.bottomLeftRadius), CornerRect.radiusY(rect.bottomLeftRadius)};
        // The rectangle is traced counterclockwise.
        framework.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }

    /**
     * Sets this path to path1 combined with path2. op: 0 difference, 1 intersect, 2 union,
     * 3 xor, 4 reverse difference. Returns false when the paths can't be combined.
     */
    public boolean combine(PathHandle path1, PathHandle path2, int op) {
        Path.Op pathOp;
        // Code 3 and any value outside 0 to 4 fall through to XOR.
        switch (op) {
            case 0: pathOp = Path.Op.DIFFERENCE; break;
            case 1: pathOp = Path.Op.INTERSECT; break;
            case 4: pathOp = Path.Op.REVERSE_DIFFERENCE; break;
            case 2: pathOp = Path.Op.UNION; break;
            default: pathOp = Path.Op.XOR; break;
        }
        // Both arguments must be AndroidPathHandle instances, or the casts throw
        // ClassCastException.
        return framework.op(((AndroidPathHandle) path1).framework, ((AndroidPathHandle) path2).framework, pathOp);
    }
}
