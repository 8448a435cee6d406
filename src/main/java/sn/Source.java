package sn;

/** Type-system marker for a source of a type argument (TypeVisitor.elementFor); declares no members. */
public interface Source {
}
