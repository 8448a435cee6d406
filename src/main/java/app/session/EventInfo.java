package app.session;

/** Where a media load event comes from: the window (slot) and the media period id in it. */
public final class EventInfo {
    public final int slot;
    public final Object id;

    public EventInfo(int slot, Object id) {
        this.slot = slot;
        this.id = id;
    }
}
