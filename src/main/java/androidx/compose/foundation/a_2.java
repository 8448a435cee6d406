package androidx.compose.foundation;

import app.geometry.CornerRect;

/** Border helpers: e shrinks a packed corner radius by a stroke width, not below zero. */
public final class a_2 {
    private a_2() {
    }

    public static long e(long radius, float width) {
        return CornerRect.radius(Math.max(0.0F, CornerRect.radiusX(radius) - width), Math.max(0.0F, CornerRect.radiusY(radius) - width));
    }
}
