package eventlog;

/** A client analytics event as the event log encodes it; carries its source and payload. */
public class ClientEvent {
    public final String source;
    public final Object payload;

    public ClientEvent(String source, Object payload) {
        this.source = source;
        this.payload = payload;
    }
}
