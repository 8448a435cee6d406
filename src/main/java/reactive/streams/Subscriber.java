package reactive.streams;

/**
 * Receives the signals of a {@link Publisher}.
 */
public interface Subscriber {

    /**
     * Receives the {@link Subscription} of this subscriber.
     */
    public void onSubscribe(Subscription s);

    /**
     * Receives the next element.
     */
    public void onNext(Object t);

    /**
     * Receives a terminal error.
     */
    public void onError(Throwable t);

    /**
     * Signals successful completion.
     */
    public void onComplete();
}
