package go;

/** Type-system marker for a resolved class of a type argument; declares no members. */
public interface TypeSignature {
}
