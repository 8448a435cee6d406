package fo;

/** Type-system marker for a dynamic type entry, as TypeVisitor.toEntry returns; declares no members. */
public interface LoadState {
}
