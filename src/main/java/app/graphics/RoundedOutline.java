/*
 * An outline that holds a CornerRect, the rectangle with its four packed corner radii.
 */
package app.graphics;

import app.geometry.CornerRect;

/** A rounded-rectangle outline. */
public final class RoundedOutline extends OutlineBase {
    public final CornerRect roundRect;

    public RoundedOutline(CornerRect roundRect) {
        this.roundRect = roundRect;
    }
}
