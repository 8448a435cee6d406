/*
 * Adds third and fourth int fields to the IntPairBase pair.
 */
package app.mivilor.model;

public final class IntQuad extends IntPairBase {
    public int third;
    public int fourth;
}
