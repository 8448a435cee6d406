package on;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** kotlin-reflect's Name, under the name the code calls; a holds the real name. */
public final class f_2 {
    public final Name a;

    public f_2(Name name) {
        this.a = name;
    }

    /** identifier. */
    public static f_2 g(String name) {
        return new f_2(Name.identifier(name));
    }

    /** asString. */
    public String d() {
        return a.asString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && a.equals(((f_2) other).a);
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
