package fo;

/** Type-system marker for a type reference, possibly nullable; declares no members. */
public interface TypeRef {
}
