package fo;

/** Type-system marker for the supertypes of a type; declares no members. */
public interface SupertypeSet {
}
