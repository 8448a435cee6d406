package app.semantics;

/** Receives semantics properties by key. */
public interface SemanticsReceiver {
    void set(String key, Object value);
}
