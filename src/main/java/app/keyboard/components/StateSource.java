package app.keyboard.components;

/**
 * A screen state the keyboard attaches while it is shown and detaches when it leaves: on the
 * keyboard's TaskStack, being pushed attaches it and being popped detaches it.
 */
public interface StateSource extends StackEntry {
    void onAttach();

    void detach();

    @Override
    default void onPush() {
        onAttach();
    }

    @Override
    default void onPop() {
        detach();
    }
}
