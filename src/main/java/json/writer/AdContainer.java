package json.writer;

/**
 * Holder of the JSON path's tombstone: a path slot holding SENTINEL was left by a finished map
 * key and prints nothing.
 */
public final class AdContainer {
    public static final Object SENTINEL = new Object();

    private AdContainer() {
    }
}
