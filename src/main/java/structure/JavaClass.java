package structure;

/**
 * kotlin-reflect's JavaClass role: a Java class read for its members. Declares no members; the
 * member index reads it as a descriptors.ClassDescriptor.
 */
public interface JavaClass {
}
