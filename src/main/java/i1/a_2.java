package i1;

/** Kotlin-generated toString tail (append the last field and the closing text), under the names the code calls. */
public final class a_2 {
    private a_2() {
    }

    public static String m(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String p(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
