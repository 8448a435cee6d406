package modifier;

/** Shared modifier chains. */
public final class Modifiers {
    /** The chain with no elements. */
    public static final ModifierChain EMPTY = new ModifierChain() {
    };

    private Modifiers() {
    }
}
