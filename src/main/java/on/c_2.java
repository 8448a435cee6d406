package on;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/** kotlin-reflect's FqName, under the name the code calls; a holds the real name. */
public final class c_2 {
    public final FqName a;

    public c_2(FqName name) {
        this.a = name;
    }

    /** parent. */
    /** isRoot. */
    public boolean d() {
        return a.isRoot();
    }

    public c_2 e() {
        return new c_2(a.parent());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && a.equals(((c_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
