package collect;

/** Entry point for building ReadOnlyMaps. */
public final class ReadOnlyMaps {
    private ReadOnlyMaps() {
    }

    public static ReadOnlyMapBuilder builder() {
        return new ReadOnlyMapBuilder();
    }
}
