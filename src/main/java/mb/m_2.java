package mb;

/** ExoTrackSelection.Definition, under the name the code calls: a is the group, b the chosen track indices in it, c the type. */
public final class m_2 {
    public final xa.b1_2 a;
    public final int[] b;
    public final int c;

    public m_2(xa.b1_2 group, int[] tracks, int type) {
        this.a = group;
        this.b = tracks;
        this.c = type;
    }
}
