/*
 * Publishes one thread-safe listener set as an interface constant shared by every user.
 */
package app.nimbus;

import java.util.concurrent.CopyOnWriteArraySet;

public interface ListenerRegistry {
    CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
