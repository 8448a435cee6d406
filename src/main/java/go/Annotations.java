package go;

/** Type-system marker for a captured type's constructor, as TypeVisitor.createBuilder returns; declares no members. */
public interface Annotations {
}
