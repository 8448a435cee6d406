package dn;

/**
 * kotlin-reflect's JavaTypeAttributes, under the name the code calls: how a Java type is being
 * resolved. b is the flexibility (an unboxed enum: ordinal + 1, read through
 * app.pagecache.n1_2.f), c whether the type is raw.
 */
public final class a_2 implements fo.c_2 {
    public final int b;
    public final boolean c;

    public a_2(int flexibility, boolean isRaw) {
        this.b = flexibility;
        this.c = isRaw;
    }

    /** withFlexibility: the same attributes with another flexibility. */
    public final a_2 g(int flexibility) {
        return flexibility == b ? this : new a_2(flexibility, c);
    }
}
