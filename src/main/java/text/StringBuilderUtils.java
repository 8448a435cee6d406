package text;

/** Ends a toString() builder: appends the label, the value and the closing text, and returns the text. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendToString(StringBuilder builder, String label, Object value, String tail) {
        builder.append(label);
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** Appends value, label, second value and the closing text, and returns the text. */
    public static String appendToString(StringBuilder builder, Object value, String label, Object second, String tail) {
        builder.append(value);
        builder.append(label);
        builder.append(second);
        builder.append(tail);
        return builder.toString();
    }
}
