package mb;

/** The player's ExoTrackSelection, under the name the code calls: the tracks chosen from one group, and which one plays. */
public interface o_2 {
    xa.b1_2 getTrackGroup();

    /** The number of selected tracks. */
    int length();

    /** The group index of the index-th selected track. */
    int getIndexInTrackGroup(int index);

    /** The index (among the selected tracks) of the track to play now. */
    int getSelectedIndex();

    /** The kind of selection (the definition's type). */
    int getType();
}
