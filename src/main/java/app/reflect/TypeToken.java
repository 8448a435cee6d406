package app.reflect;

import j$.util.Objects;

import java.lang.reflect.Type;

import types.TypeUtils;

public final class TypeToken {

    public final Type type;

    public final Class rawType;

    public final int typeHash;

    public TypeToken(Type type) {
        // A null type throws NullPointerException before anything is stored.
        Objects.requireNonNull(type);
        // The normalized form is stored, so every later use sees the canonical type.
        Type canonical = TypeUtils.normalize(type);
        this.type = canonical;
        this.rawType = TypeUtils.rawTypeOf(canonical);
        // The hash is computed once; typesEqual must agree with it or hash-based collections
        // misbehave.
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypeToken) {
            Type otherType = ((TypeToken) o).type;
            if (TypeUtils.typesEqual(this.type, otherType)) {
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
        return TypeUtils.typeToString(this.type);
    }
}
