package ads;

/** Receives each new value of a running indicator animation, to redraw with it. */
public interface AdContainer {
    void onValueUpdated(Object value);
}
