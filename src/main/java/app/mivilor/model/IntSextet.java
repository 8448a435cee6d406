/*
 * Extends the IntPairBase pair to six mutable int fields in total.
 */
package app.mivilor.model;

public final class IntSextet extends IntPairBase {
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
}
