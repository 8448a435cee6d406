/*
 * Value object marking a theme operation that succeeded, keyed and compared by theme id alone.
 */
package app.theme2;

public final class SuccessState extends SerializableKey {
    public final String id;

    public SuccessState(String id) {
        gg.h_2.i(id, "id");
        this.id = id;
    }

    @Override
    public final String getKey() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        SuccessState success = (SuccessState) other;
        return gg.h_2.b(this.id, success.id);
    }

    @Override
    public final int hashCode() {
        // Uses only the id's hash, consistent with equals, so two SuccessState objects for the
        // same id collapse to one entry in a hash set.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return i1.a_2.p(new StringBuilder("Success(id="), this.id, ")");
    }
}
