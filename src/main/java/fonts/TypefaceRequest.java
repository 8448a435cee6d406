/*
 * Value key for the TypefaceCache map: equals and hashCode both use all three fields, so equal
 * requests find the same entry.
 */
package fonts;

import java.util.Objects;

/** What a typeface is asked for: family (null for the default), weight and style code. */
public final class TypefaceRequest {
    public final FontSource family;
    public final Weight weight;
    public final int style;

    public TypefaceRequest(FontSource family, Weight weight, int style) {
        this.family = family;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest that = (TypefaceRequest) other;
        // Objects.equals lets a null family, the default, match another null family; weights
        // compare by value.
        return Objects.equals(family, that.family) && Objects.equals(weight, that.weight) && style == that.style;
    }

    @Override
    public int hashCode() {
        return Objects.hash(family, weight, style);
    }
}
