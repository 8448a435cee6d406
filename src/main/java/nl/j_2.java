/*
 * An immutable pair of two nullable values compared by value, so it can serve as a map key or set
 * element; equals and hashCode agree because both use the two fields the same way.
 */
package nl;

import java.io.Serializable;
import java.util.Objects;

/** Kotlin's Pair, under the name the code calls; a is first and b is second. */
public final class j_2 implements Serializable {
    public final Object a;
    public final Object b;

    public j_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof j_2)) return false;
        j_2 pair = (j_2) other;
        return Objects.equals(a, pair.a) && Objects.equals(b, pair.b);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; for example the pair (1, 2) of Integers hashes to 1 * 31 + 2 =
        // 33.
        return (a == null ? 0 : a.hashCode()) * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
