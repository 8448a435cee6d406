package vibes;

/** A panel's search bar as its close action sees it: the query can be reset and the bar dismissed. */
public interface SearchBarView {
    /** Empties the query typed in the bar. */
    void resetQuery();

    /** Closes the bar and gives the keys back. */
    void dismiss();
}
