package h2;

/** Compose's packed IntOffset, under the name the code calls; a is its equality. */
public final class j_2 {
    private j_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
