package io;

/** Type-system marker for a type node that TypeVisitor walks; declares no members. */
public interface Node {
}
