package app.graphics;

import app.geometry.CornerRect;

/** A drawable path. */
public interface PathHandle {
    void addRoundRect(CornerRect rect);
}
