package app.semantics;

/** Setters for semantics properties. */
public final class SemanticsSetters {
    public static final String ROLE = "Role";

    private SemanticsSetters() {
    }

    /** Sets the role property. */
    public static void assign(SemanticsReceiver receiver, int role) {
        receiver.set(ROLE, role);
    }
}
