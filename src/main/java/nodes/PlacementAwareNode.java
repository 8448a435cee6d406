package nodes;

/** A node told where it was placed. */
public interface PlacementAwareNode {
    void onPlaced(Coordinator coordinates);
}
