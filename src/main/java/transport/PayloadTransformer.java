package transport;

/** Turns an event into the payload a transport sends (e.g. its encoded bytes). */
public interface PayloadTransformer {
    Object apply(Object value);
}
