package io;

/** Type-system marker for a type (kotlin-reflect's KotlinTypeMarker role) taken by TypeVisitor; declares no members. */
public interface KType {
}
