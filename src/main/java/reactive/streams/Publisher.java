package reactive.streams;

/**
 * A source of elements for {@link Subscriber}s.
 */
public interface Publisher {

    /**
     * Registers the given {@link Subscriber}.
     */
    public void subscribe(Subscriber subscriber);
}
