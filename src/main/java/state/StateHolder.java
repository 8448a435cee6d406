package state;

/** A value that can be read and replaced (a mutable snapshot state). */
public interface StateHolder extends StateReader {
    void setValue(Object value);
}
