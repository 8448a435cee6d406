package io;

/** Type-system marker for a type parameter, as TypeVisitor.getArgument returns; declares no members. */
public interface LiveScorePreferences {
}
