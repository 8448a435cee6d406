package fo;

/** Type-system marker for a star projection; declares no members. */
public interface StarType {
}
