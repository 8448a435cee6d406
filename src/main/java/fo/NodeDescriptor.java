package fo;

/** Type-system marker for the descriptor of a type node; declares no members. */
public interface NodeDescriptor {
}
