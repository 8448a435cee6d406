package app.selection;

/** Told of a media event for the period id in window slot. */
public interface SelectionListener {
    void onEvent(int slot, Object id, EventData data);
}
