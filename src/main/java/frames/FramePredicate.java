package frames;

/** Chooses which ID3 frames to decode, by tag version and the four bytes of the frame id. */
public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
