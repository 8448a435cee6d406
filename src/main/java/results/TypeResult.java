package results;

/**
 * What enhancing one type gives: the new type, or null when nothing changed, and the number of
 * qualifier positions its subtree used. flags is passed as the callers pass it and not read.
 */
public final class TypeResult {
    public final int size;
    public final Object type;

    public TypeResult(int size, int flags, Object type) {
        this.size = size;
        this.type = type;
    }
}
