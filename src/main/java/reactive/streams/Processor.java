package reactive.streams;

/**
 * Both a {@link Subscriber} and a {@link Publisher}.
 */
public interface Processor extends Subscriber, Publisher {}
