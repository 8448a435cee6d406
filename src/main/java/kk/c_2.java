/*
 * A ParameterizedType built by Moshi's Types factories and delegating to the result; accessors,
 * hashing and text come from that delegate, while equality is structural against any
 * ParameterizedType.
 */
package kk;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Moshi's ParameterizedTypeImpl, under the name the code calls. */
public final class c_2 implements ParameterizedType {
    private final ParameterizedType type;

    public c_2(Type ownerType, Type rawType, Type... typeArguments) {
        // A null owner picks the owner-less factory; otherwise newParameterizedTypeWithOwner is
        // used, for a nested raw type.
        this.type = ownerType == null
                ? Types.newParameterizedType(rawType, typeArguments)
                : Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return type.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        // Types.equals compares owner, raw and argument types, so instances from the JDK or Moshi
        // with equal parts count as equal.
        return other instanceof ParameterizedType && Types.equals(this, (ParameterizedType) other);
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
