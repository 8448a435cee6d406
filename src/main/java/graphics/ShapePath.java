package graphics;

import android.graphics.Path;

/** An outline to draw, backed by a platform Path. */
public final class ShapePath {
    public final Path path;

    public ShapePath(Path path) {
        this.path = path;
    }
}
