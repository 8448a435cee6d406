package io;

/** Type-system marker for a list of type arguments (TypeVisitor.countOf/elementAt); NodeList is one. */
public interface FixtureHost {
}
