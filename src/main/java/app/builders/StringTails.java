package app.builders;

/** Ends a toString() builder: appends the last value and the closing text, and returns the text. */
public final class StringTails {

    private StringTails() {
    }

    public static String appendStringTail(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendIntTail(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
