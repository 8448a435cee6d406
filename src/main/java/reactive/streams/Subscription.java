package reactive.streams;

/**
 * Links a {@link Subscriber} to a {@link Publisher}; used to signal and cancel demand.
 */
public interface Subscription {

    /**
     * Cancels the demand.
     */
    public void cancel();

    /**
     * Requests {@code n} additional elements.
     */
    public void request(long n);
}
