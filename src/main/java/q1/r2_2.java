package q1;

/** Minimal type for bringintoview.DispatchTask (kind 1): it stands for the pooling-container listener that is told when a pooled view is released. */
public interface r2_2 {
    void a();
}
