package descriptors;

/** The source element of declarations that have none (deserialized ones). */
public final class NoSource {
    public static final NoSource INSTANCE = new NoSource();

    private NoSource() {
    }
}
