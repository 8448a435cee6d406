/*
 * Wrapper whose held value may be null. Equality and hashing both follow the held value, and a
 * null value hashes to 0.
 */
package app.core;

public final class Optional<T> {
    public final T data;

    public Optional(T obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A wrapper never equals an object of another type, even one holding the same data.
        if (!(obj instanceof Optional)) {
            return false;
        }
        Optional optional = (Optional) obj;
        if (!gg.h_2.b(this.data, optional.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // An empty wrapper prints as "Optional(data=null)".
        return "Optional(data=" + this.data + ")";
    }
}
