package z;

import z0.d_2;

/**
 * Minimal type for bringintoview.DispatchTask (kind 0): it stands for Compose's content-in-view
 * node of a scrolling container: x is the viewport size (packed: width high, height low, 0 until
 * placed); j0 answers the packed offset that brings a rect fully into a container of that size,
 * or as much of it as fits, leading edge first.
 */
public class r0_2 {
    public long x;

    public long j0(d_2 rect, long containerSize) {
        float width = (float) (int) (containerSize >> 32);
        float height = (float) (int) (containerSize & 0xFFFFFFFFL);
        float dx = distance(rect.a, rect.c, width);
        float dy = distance(rect.b, rect.d, height);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    private static float distance(float leading, float trailing, float size) {
        if (leading >= 0f && trailing <= size) return 0f;
        if (leading < 0f && trailing > size) return 0f;
        return Math.abs(leading) < Math.abs(trailing - size) ? leading : trailing - size;
    }
}
