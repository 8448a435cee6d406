package app.selection;

/** Where a media event comes from: the window (slot) and the media period id in it. */
public final class EventSource {
    public final int slot;
    public final Object id;

    public EventSource(int slot, Object id) {
        this.slot = slot;
        this.id = id;
    }
}
