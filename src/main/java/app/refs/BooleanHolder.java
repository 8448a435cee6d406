package app.refs;

/**
 * A mutable boolean shared between the listeners of one ad request (Kotlin's Ref.BooleanRef):
 * value turns true once the request has completed.
 */
public final class BooleanHolder {
    public boolean value;
}
