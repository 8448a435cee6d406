/*
 * Turns name-table indexes into names: classIdOf returns the table's qualified class name at an
 * index, and nameOf wraps the indexed string in an Identifier.
 */
package protonames;

import metadata.NameTable;
import naming.Identifier;

/** Name-table look-ups: class ids and names by index. */
public final class NameUtils {
    private NameUtils() {
    }

    public static String classIdOf(NameTable nameResolver, int index) {
        return nameResolver.getQualifiedClassName(index);
    }

    public static Identifier nameOf(NameTable nameResolver, int index) {
        return new Identifier(nameResolver.getString(index));
    }
}
