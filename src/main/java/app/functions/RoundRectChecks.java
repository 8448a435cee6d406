package app.functions;

import app.geometry.CornerRect;

/** Checks on rounded rectangles. */
public final class RoundRectChecks {
    private RoundRectChecks() {
    }

    /** True when all four corners have the same radius and each radius is circular (x == y). */
    public static boolean isSimple(CornerRect rect) {
        long r = rect.topLeftRadius;
        return CornerRect.radiusX(r) == CornerRect.radiusY(r)
                && r == rect.topRightRadius && r == rect.bottomRightRadius && r == rect.bottomLeftRadius;
    }
}
