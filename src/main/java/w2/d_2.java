package w2;

/** Kotlin's string-template concatenation helpers, under the name the code calls. */
public final class d_2 {
    private d_2() {
    }

    public static String d(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String f(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
