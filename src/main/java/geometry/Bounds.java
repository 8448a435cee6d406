package geometry;

/** Four edges computed for an animation step, with the animation that computed them. */
public final class Bounds {
    public final int kind;
    public Object owner;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bounds(int kind) {
        this.kind = kind;
    }
}
