package mb;

/** FixedTrackSelection, under the name the code calls: a single track that always plays. */
public final class p_2 extends c_2 {

    public p_2(xa.b1_2 group, int track, int type) {
        super(group, new int[] {track}, type);
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }
}
