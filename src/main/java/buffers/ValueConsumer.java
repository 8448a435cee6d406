package buffers;

/** Receives a value, e.g. one displaced from a keyed store so its owner can release it. */
public interface ValueConsumer {
    void accept(Object value);
}
