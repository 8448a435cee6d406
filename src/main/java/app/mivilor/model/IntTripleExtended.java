/*
 * Adds a third mutable int to the fields inherited from IntPair.
 */
package app.mivilor.model;

public final class IntTripleExtended extends IntPair {
    public int third;
}
