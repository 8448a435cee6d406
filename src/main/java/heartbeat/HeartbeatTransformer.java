package heartbeat;

/** Turns a heartbeat/event payload into the value that is sent (e.g. its encoded bytes). */
public interface HeartbeatTransformer {
    Object apply(Object value);
}
