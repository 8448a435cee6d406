package builtins;

/** Fully qualified names of built-in classes. */
public final class KnownNames {
    /** KClass, the type of class literals. */
    public static final String classType = "kotlin.reflect.KClass";

    private KnownNames() {
    }
}
