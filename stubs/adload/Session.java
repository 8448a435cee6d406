package adload;

/** Stand-in for the Nimbus SDK's current session. */
public final class Session {
    public static final Session instance = new Session();

    private Session() {
    }
}
