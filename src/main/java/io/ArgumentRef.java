/*
 * Marker interface that extends TypeNode and declares no members of its own.
 */
package io;

public interface ArgumentRef extends TypeNode {
}
