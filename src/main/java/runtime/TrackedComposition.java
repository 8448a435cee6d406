package runtime;

/** A composition that records the state values written while it is observed. */
public interface TrackedComposition {
    void recordWrite(Object value);
}
