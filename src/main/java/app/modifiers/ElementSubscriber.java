package app.modifiers;

/** Is told when it is attached to an element host. */
public interface ElementSubscriber {
    void onAttached(ElementHost host);
}
