package text;

/** Builds messages and SQL text by joining the string forms of the parts, in order. */
public final class MessageFormatterKt {

    private MessageFormatterKt() {
    }

    public static String format(Object... parts) {
        return concatenate(parts);
    }

    public static String concatenate(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
