package core;

import java.util.UUID;

/**
 * The ad SDK's process-wide session: the id sent with every bid request, whether IMA runs in
 * debug mode, and the video MIME types the installed video renderer plays.
 */
public final class Session {
    public static final Session instance = new Session();

    /** A new id for each process. */
    public static final String id = UUID.randomUUID().toString();

    public static boolean debugMode;

    /** Set by the video renderer when it registers; empty until then. */
    public static String[] mimeTypes = new String[0];

    private Session() {
    }
}
