package layout;

/** Where a laid-out node is; isAttached is false once it left the layout. */
public interface Coordinates {
    boolean isAttached();
}
