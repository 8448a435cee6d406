package app.keyboard.components;

/**
 * Registers listeners for the keyboard's lifecycle (create, start, resume, pause, stop, destroy);
 * LifecycleListenerRegistry is the implementation over the input method service.
 */
public interface LifecycleOwner {
    void addLifecycleListener(LifecycleListener listener);

    void removeLifecycleListener(LifecycleListener listener);
}
