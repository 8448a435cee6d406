package app.session;

import java.util.ArrayDeque;

/**
 * The typing sessions waiting to be reported, oldest first. While disabled nothing is queued.
 */
public final class SessionQueue {
    public boolean enabled;
    private final ArrayDeque<Object> pending = new ArrayDeque<>();

    /** Queues session unless the queue is disabled; returns whether it was queued. */
    public synchronized boolean add(Object session) {
        if (!enabled || session == null) {
            return false;
        }
        pending.addLast(session);
        return true;
    }

    /** The oldest queued session, removed from the queue, or null when none is queued. */
    public synchronized Object poll() {
        return pending.pollFirst();
    }

    public synchronized int size() {
        return pending.size();
    }
}
