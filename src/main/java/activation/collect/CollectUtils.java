package activation.collect;

/** The graphs' check on what a provide method returns (as Dagger's Preconditions does). */
public final class CollectUtils {
    private CollectUtils() {}

    /** Throws NullPointerException when a binding that may not be null gave null. */
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
