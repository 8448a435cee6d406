/*
 * Marker interface that extends Node; ArgumentRef and ReceiverRef both extend it.
 */
package io;

public interface TypeNode extends Node {
}
