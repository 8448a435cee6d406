/*
 * Wraps a reflective Type in the form Gson canonicalizes to, together with its raw class. Equality
 * follows Gson's structural type equality. The hash is computed once at construction and reused.
 */
package app.reflect;

import java.util.Objects;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public final class TypeToken {

    public final Type type;

    public final Class rawType;

    public final int typeHash;

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        // Canonicalizing first lets tokens built from different Type implementations of the same
        // type compare and hash alike.
        Type canonical = $Gson$Types.canonicalize(type);
        this.type = canonical;
        this.rawType = $Gson$Types.getRawType(canonical);
        // Computed once, which works because type is final and never changes after construction.
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypeToken) {
            Type otherType = ((TypeToken) o).type;
            // Uses structural comparison, so two separately built generic types such as
            // List<String> are equal.
            if ($Gson$Types.equals(this.type, otherType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
