/*
 * Value object that pairs a field name with a map of properties. Equality and hashing use both the
 * name and the whole map, while the text form lists only the map's values, not its keys.
 */
package app.descriptor;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses the shared empty map, so two descriptors made this way are equal exactly when their
     * names are equal.
     */
    public static FieldDescriptor named(String name) {
        Map map = Collections.emptyMap();

        return new FieldDescriptor(name, map);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor other = (FieldDescriptor) o;
        if (!this.name.equals(other.name)) {
            return false;
        }

        return this.properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();

        // Computes nameHash * 31 + properties hash from the same two parts equals compares, so
        // equal descriptors always hash equally; the int arithmetic may overflow and wrap.
        return this.properties.hashCode() + nameHash * 31;
    }

    @Override
    public final String toString() {
        // Only the values are printed, so two descriptors whose maps differ only in keys produce
        // the same text.
        Collection propertyValues = this.properties.values();

        return "FieldDescriptor{name=" + this.name + ", properties=" + propertyValues + "}";
    }
}
