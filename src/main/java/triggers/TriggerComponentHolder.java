package triggers;

/**
 * The process's trigger graph, set once by app.util.Intrinsics.initializeSdk; initialized tells
 * whether it has been set.
 */
public final class TriggerComponentHolder {
    public static Object component;
    public static boolean initialized;

    private TriggerComponentHolder() {
    }
}
