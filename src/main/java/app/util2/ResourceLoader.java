package app.util2;

/**
 * The full-screen error presenter the main-app screens are given, tagged with the binding that
 * made it (kind) and its owner, if any.
 */
public final class ResourceLoader extends AdController {
    public final int kind;
    public final Object owner;

    public ResourceLoader(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
