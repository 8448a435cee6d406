package state;

/** A value that can be read (a snapshot state as its readers see it). */
public interface StateReader {
    Object getValue();
}
