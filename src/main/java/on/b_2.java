/*
 * Pairs a kotlin-reflect ClassId with on.c_2 and on.f_2 wrappers of its parts. Each builder makes
 * a new ClassId through the library and wraps it, and equality, hash and text come from that id
 * alone, so wrappers of equal ids are equal.
 */
package on;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** kotlin-reflect's ClassId, under the name the code calls; a holds the real id. */
public final class b_2 {
    public final ClassId a;

    /** relativeClassName. */
    public final c_2 b;

    public b_2(ClassId id) {
        this.a = id;
        // b is derived once here from the id's relative class name.
        this.b = new c_2(id.getRelativeClassName());
    }

    public b_2(c_2 packageName, f_2 name) {
        this(new ClassId(packageName.a, name.a));
    }

    /** topLevel. */
    public static b_2 k(c_2 name) {
        return new b_2(ClassId.topLevel(name.a));
    }

    /** createNestedClassId. */
    public b_2 d(f_2 name) {
        return new b_2(a.createNestedClassId(name.a));
    }

    /** packageFqName. */
    /** shortClassName. */
    public f_2 j() {
        return new f_2(a.getShortClassName());
    }

    public c_2 h() {
        return new c_2(a.getPackageFqName());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a);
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
