package channels;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;

/**
 * An unbounded channel of messages: trySend queues a message (Unit) unless the channel is closed
 * (a ChannelClosed carrying the close cause); poll takes the oldest queued message, or null.
 */
public final class MessageChannel {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    private volatile boolean closed;
    private volatile Throwable closeCause;

    public Object trySend(Object message) {
        if (closed) {
            return new ChannelClosed(closeCause);
        }
        queue.add(message);
        return Unit.INSTANCE;
    }

    public Object poll() {
        return queue.poll();
    }

    /** Closes the channel; later sends fail with cause (null for a normal close). */
    public void close(Throwable cause) {
        closeCause = cause;
        closed = true;
    }
}
