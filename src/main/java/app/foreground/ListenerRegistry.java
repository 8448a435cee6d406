/*
 * Singleton owning two raw lists, handlers and views, whose elements ViewStateTracker and
 * ForegroundTracker cast to i_2 and walk.
 */
package app.foreground;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE;

    public final ArrayList handlers;
    public final ArrayList views;

    static {
        INSTANCE = new ListenerRegistry();
    }

    public ListenerRegistry() {
        this.handlers = new ArrayList();
        this.views = new ArrayList();
    }
}
