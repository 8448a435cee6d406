package mb;

/** BaseTrackSelection, under the name the code calls: a group and the chosen track indices in it. */
public abstract class c_2 implements o_2 {
    public final xa.b1_2 group;
    public final int[] tracks;
    public final int type;

    protected c_2(xa.b1_2 group, int[] tracks, int type) {
        if (tracks.length == 0) {
            throw new IllegalStateException();
        }
        this.group = group;
        this.tracks = tracks.clone();
        this.type = type;
    }

    @Override
    public xa.b1_2 getTrackGroup() {
        return group;
    }

    @Override
    public int length() {
        return tracks.length;
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return tracks[index];
    }

    @Override
    public int getType() {
        return type;
    }
}
