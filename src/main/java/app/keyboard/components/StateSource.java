package app.keyboard.components;

/**
 * A screen state the keyboard attaches while it is shown and detaches when it leaves.
 */
public interface StateSource {
    void onAttach();

    void detach();
}
