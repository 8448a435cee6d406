package xa;

/**
 * The media source's TrackGroup, under the name the code calls: the tracks that carry the same
 * content at different qualities, here described by their bitrates (bits per second; -1 when
 * unknown).
 */
public final class b1_2 {
    public final int a;
    public final int[] bitrates;

    public b1_2(int... bitrates) {
        this.bitrates = bitrates;
        this.a = bitrates.length;
    }

    /** The bitrate of the track at index. */
    public int getBitrate(int index) {
        return bitrates[index];
    }
}
