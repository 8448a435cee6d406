package z0;

/** Minimal type for bringintoview.DispatchTask (kind 0): it stands for Compose's packed Offset: c is its x, d its y (two floats in one long). */
public final class c_2 {
    private c_2() {
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
