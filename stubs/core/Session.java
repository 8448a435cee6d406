package core;

import java.util.UUID;

/**
 * Stand-in for the Nimbus SDK's process-wide session state: the session id sent with every bid
 * request, the debug flag and the video MIME types the registered renderers accept.
 */
public final class Session {
    public static final Session instance = new Session();

    /** One random id per process, sent as the session_id extension of each request. */
    public static final String id = UUID.randomUUID().toString();

    /** Whether the SDK runs in debug mode (test ads, extra logging). */
    public static boolean debugMode;

    /** The video MIME types the video renderer can play, published when it registers. */
    public static String[] mimeTypes = new String[0];

    private Session() {
    }
}
