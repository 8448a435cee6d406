package km;

/**
 * Minimal type for bringintoview.DispatchTask (kind 8): it stands for kotlin-reflect's UtilKt;
 * j answers the Java class of a class descriptor that can name one, else null.
 */
public final class y1_2 {
    private y1_2() {
    }

    public static Class<?> j(qm.f_2 descriptor) {
        if (descriptor instanceof JavaClassSource) {
            return ((JavaClassSource) descriptor).javaClass();
        }
        return null;
    }

    /** A class descriptor that knows the Java class it was read from. */
    public interface JavaClassSource {
        Class<?> javaClass();
    }
}
