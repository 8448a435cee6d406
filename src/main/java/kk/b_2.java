/*
 * A GenericArrayType built by Moshi's Types.arrayOf and delegating to it, so Moshi compares and
 * hashes it like its own array types.
 */
package kk;

import com.squareup.moshi.Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Moshi's GenericArrayTypeImpl, under the name the code calls. */
public final class b_2 implements GenericArrayType {
    private final GenericArrayType type;

    public b_2(Type componentType) {
        this.type = Types.arrayOf(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return type.getGenericComponentType();
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes through Types.equals, so any GenericArrayType with an equal component type
        // matches, not only b_2 instances.
        return other instanceof GenericArrayType && Types.equals(this, (GenericArrayType) other);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
