package fo;

/** Type-system marker for a simple (non-flexible) type, as TypeVisitor builds it; declares no members. */
public interface TypeBuilder {
}
