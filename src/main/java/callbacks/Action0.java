package callbacks;

/**
 * Reads the current value of a source; null while none is available.
 */
public interface Action0 {
    Object get();
}
