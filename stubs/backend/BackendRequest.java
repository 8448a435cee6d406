package backend;

import delivery.Priority;

/**
 * Stand-in for Firebase transport's TransportContext: the backend an event goes to, its extras
 * and its delivery priority.
 */
public final class BackendRequest {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public BackendRequest(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
