package metadata;

/** The string table of serialized Kotlin metadata (NameResolver): names and class ids by index. */
public interface NameTable {
    String getString(int index);

    /** The class id at index, in "package/Outer.Inner" form. */
    String getQualifiedClassName(int index);
}
