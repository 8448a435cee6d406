package listeners;

/** Receives one value, e.g. a listener or a holder to release. */
public interface ListenerConsumer {
    void accept(Object value);
}
