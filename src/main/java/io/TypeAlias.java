package io;

/** Type-system marker for a flexible/aliased type whose bounds TypeVisitor answers; declares no members. */
public interface TypeAlias {
}
