package n;

/** Kotlin's string-template concatenation helpers, under the name the code calls. */
public final class c3_2 {
    private c3_2() {
    }

    public static String u(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String v(String first, String second) {
        return first + second;
    }
}
