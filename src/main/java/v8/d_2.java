package v8;

/**
 * The storage configuration of a feature, under the name the code calls. Built through the
 * constructor with a mask: each set bit (1 for the first value up to 64 for the seventh) leaves
 * that value at its default (0 or null).
 */
public final class d_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public d_2(int a, Object b, Object c, Object d, Object e, Object f, Object g, int mask) {
        this.a = (mask & 1) != 0 ? 0 : a;
        this.b = (mask & 2) != 0 ? null : b;
        this.c = (mask & 4) != 0 ? null : c;
        this.d = (mask & 8) != 0 ? null : d;
        this.e = (mask & 16) != 0 ? null : e;
        this.f = (mask & 32) != 0 ? null : f;
        this.g = (mask & 64) != 0 ? null : g;
    }
}
