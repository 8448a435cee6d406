package app.keyboard.input;

/** The keyboard graph's input-free bindings: the main dispatcher and the main scope. */
public final class NoArgFactories {
    public static final NoArgFactory stateFactory = new NoArgFactory(0);
    public static final NoArgFactory settingsFactory = new NoArgFactory(1);

    private NoArgFactories() {
    }
}
