package app.units;

/** Comparisons on dp values. */
public final class DpMath {
    private DpMath() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
