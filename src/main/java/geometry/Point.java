package geometry;

/** A 2-D value (x, y) packed in a long. */
public final class Point {
    public final long packed;

    public Point(long packed) {
        this.packed = packed;
    }
}
