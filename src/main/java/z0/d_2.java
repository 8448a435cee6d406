package z0;

/** Minimal type for bringintoview.DispatchTask (kind 0): it stands for Compose's geometry Rect; f(offset) answers it moved by a packed offset. */
public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public d_2 f(long offset) {
        float dx = c_2.c(offset);
        float dy = c_2.d(offset);
        return new d_2(a + dx, b + dy, c + dx, d + dy);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
