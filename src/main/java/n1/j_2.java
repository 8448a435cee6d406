package n1;

/** Minimal type for bringintoview.DispatchTask (kind 0): it stands for Compose's LayoutCoordinates: whether the layout is attached, and its packed size (width high, height low). */
public interface j_2 {
    boolean isAttached();

    long getSize();
}
