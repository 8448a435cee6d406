package fo;

/** Type-system marker for a type's annotations/flags, as TypeVisitor returns; declares no members. */
public interface Metadata {
}
