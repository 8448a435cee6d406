package app.deps;

/** The shared main-app bindings from the SDK graph, one instance per kind. */
public final class Dependencies {
    private Dependencies() {}

    /** The current time (a joda DateTime, taken at each get()). */
    public static final Dependency FIRST = new Dependency(1);
    /** The keyboard themes repository. */
    public static final Dependency SECOND = new Dependency(2);
    /** The app's analytics. */
    public static final Dependency THIRD = new Dependency(3);
    /** The themes and vibes sync-listener registries. */
    public static final Dependency FOURTH = new Dependency(4);
}
