package app.session;

/** Told when loading media for the period id in window slot failed. */
public interface ErrorListener {
    void onError(int slot, Object id, Exception error);
}
