package app.pagecache;

import app.graphics.PathHandle;

/** Objects a border node reuses between draws. */
public final class BorderCache {
    public PathHandle borderPath;
}
