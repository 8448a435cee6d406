package app.nordarel;

import inject.ContextHolder;

/** The social hub's list-column converter binding: it needs nothing, so one instance serves all. */
public final class NoOpProvider implements ContextHolder {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    private NoOpProvider() {}

    @Override
    public Object get() {
        return new MiviLorItemAdapter();
    }
}
