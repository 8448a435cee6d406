/*
 * Holds a kind and a value, and sets the inherited field a to initialValue.
 */
package app.emojipicker;

public final class TaggedEntry extends dm.a_2 {
    public final int kind;
    public final Object value;

    public TaggedEntry(int kind, Object initialValue, Object value) {
        this.kind = kind;
        this.value = value;
        this.a = initialValue;
    }
}
