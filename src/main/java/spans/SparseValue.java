package spans;

/** A value stored by integer key in a sparse, key-ordered store; declares no members. */
public interface SparseValue {
}
